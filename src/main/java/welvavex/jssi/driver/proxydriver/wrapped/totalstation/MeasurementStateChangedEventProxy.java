/*
 * Wraps a native event that reports a measurement state, created from a MeasurementStateProxy
 * value and read back through swigToEnum. The public constructor owns the native event, which
 * delete frees once and finalize frees if delete was never called.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementStateChangedEventProxy {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected MeasurementStateChangedEventProxy(long swigCPtr, boolean swigCMemOwn) {
		this.swigCMemOwn = swigCMemOwn;
		this.swigCPtr = swigCPtr;
	}

	protected static long getCPtr(MeasurementStateChangedEventProxy measurementStateChangedEventProxy) {
		if (measurementStateChangedEventProxy == null) {
			return 0L;
		}
		return measurementStateChangedEventProxy.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_MeasurementStateChangedEventProxy(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof MeasurementStateChangedEventProxy) && ((MeasurementStateChangedEventProxy) obj).swigCPtr == this.swigCPtr;
	}

	@Override
	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public MeasurementStateChangedEventProxy(MeasurementStateProxy measurementState) {
		// A null state throws NullPointerException before any native object is created.
		this(WelvavexSsiTotalStationJNI.new_MeasurementStateChangedEventProxy(measurementState.swigValue()), true);
	}

	public MeasurementStateProxy getMeasurementState() {
		// A native value outside the known states makes swigToEnum throw IllegalArgumentException.
		return MeasurementStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementStateChangedEventProxy_getMeasurementState(this.swigCPtr, this));
	}
}
