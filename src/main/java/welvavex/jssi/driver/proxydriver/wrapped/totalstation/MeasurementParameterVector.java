/*
 * Wraps a native vector of measurement parameter objects, which go in and come out as
 * IMeasurementParameterProxy wrappers around native pointers. The no-argument constructor creates
 * and owns the native vector, which is released once through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementParameterVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected MeasurementParameterVector(long swigCPtr, boolean swigCMemOwn) {
		this.swigCMemOwn = swigCMemOwn;
		this.swigCPtr = swigCPtr;
	}

	protected static long getCPtr(MeasurementParameterVector obj) {
		if (obj == null) {
			return 0L;
		}
		return obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_MeasurementParameterVector(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof MeasurementParameterVector) && ((MeasurementParameterVector) obj).swigCPtr == this.swigCPtr;
	}

	@Override
	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public MeasurementParameterVector() {
		this(WelvavexSsiTotalStationJNI.new_MeasurementParameterVector(), true);
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.MeasurementParameterVector_size(this.swigCPtr, this);
	}

	public void add(IMeasurementParameterProxy measurementParameter) {
		// A null parameter is passed as pointer 0 through getCPtr.
		WelvavexSsiTotalStationJNI.MeasurementParameterVector_add(this.swigCPtr, this, IMeasurementParameterProxy.getCPtr(measurementParameter), measurementParameter);
	}

	public IMeasurementParameterProxy get(int index) {
		long ptr = WelvavexSsiTotalStationJNI.MeasurementParameterVector_get(this.swigCPtr, this, index);
		if (ptr == 0) {
			return null;
		}
		// The element wrapper is created non-owning, so deleting or finalizing it only zeroes its
		// own pointer and never frees the element. A native pointer of 0 comes back as null
		// instead.
		return new IMeasurementParameterProxy(ptr, false);
	}
}
