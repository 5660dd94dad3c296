/*
 * Wraps a native vector of measurement modes. Each mode is stored by its int value and turned back
 * into a constant by MeasurementModeProxy.swigToEnum. The public constructor creates and owns the
 * native vector, and delete, also reached from finalize, frees it once and zeroes the pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementModeVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected MeasurementModeVector(long swigCPtr, boolean swigCMemOwn) {
		this.swigCMemOwn = swigCMemOwn;
		this.swigCPtr = swigCPtr;
	}

	protected static long getCPtr(MeasurementModeVector obj) {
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
				WelvavexSsiTotalStationJNI.delete_MeasurementModeVector(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof MeasurementModeVector) && ((MeasurementModeVector) obj).swigCPtr == this.swigCPtr;
	}

	@Override
	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public MeasurementModeVector() {
		this(WelvavexSsiTotalStationJNI.new_MeasurementModeVector(), true);
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.MeasurementModeVector_size(this.swigCPtr, this);
	}

	public void add(MeasurementModeProxy measurementMode) {
		// A null mode throws NullPointerException before the native call is made.
		WelvavexSsiTotalStationJNI.MeasurementModeVector_add(this.swigCPtr, this, measurementMode.swigValue());
	}

	public MeasurementModeProxy get(int index) {
		// A native value that matches no mode makes swigToEnum throw IllegalArgumentException
		// rather than return null.
		return MeasurementModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementModeVector_get(this.swigCPtr, this, index));
	}
}
