/*
 * Wraps a native vector of measurement parameter types. Each type is stored by its int value and
 * mapped back through MeasurementParameterTypeProxy.swigToEnum. The public constructor creates and
 * owns the native vector, which delete frees once, with finalize as a fallback, before zeroing the
 * pointer so later calls skip it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementParameterTypeVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected MeasurementParameterTypeVector(long swigCPtr, boolean swigCMemOwn) {
		this.swigCMemOwn = swigCMemOwn;
		this.swigCPtr = swigCPtr;
	}

	protected static long getCPtr(MeasurementParameterTypeVector obj) {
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
				WelvavexSsiTotalStationJNI.delete_MeasurementParameterTypeVector(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof MeasurementParameterTypeVector) && ((MeasurementParameterTypeVector) obj).swigCPtr == this.swigCPtr;
	}

	@Override
	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public MeasurementParameterTypeVector() {
		this(WelvavexSsiTotalStationJNI.new_MeasurementParameterTypeVector(), true);
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.MeasurementParameterTypeVector_size(this.swigCPtr, this);
	}

	public void add(MeasurementParameterTypeProxy measurementParameterType) {
		// A null type throws NullPointerException before anything reaches native code.
		WelvavexSsiTotalStationJNI.MeasurementParameterTypeVector_add(this.swigCPtr, this, measurementParameterType.swigValue());
	}

	public MeasurementParameterTypeProxy get(int index) {
		// An int that no constant carries makes swigToEnum throw IllegalArgumentException instead
		// of yielding null.
		return MeasurementParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementParameterTypeVector_get(this.swigCPtr, this, index));
	}
}
