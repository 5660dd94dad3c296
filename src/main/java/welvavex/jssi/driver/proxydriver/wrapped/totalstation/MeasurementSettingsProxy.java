/*
 * Wraps native measurement settings made of a measurement type and an optional vector of
 * parameters. Both constructors pass the type as its int value and take ownership of the new
 * native object. The type comes back through MeasurementTypeProxy.swigToEnum, and the parameters
 * come back as a fresh vector wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementSettingsProxy {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected MeasurementSettingsProxy(long swigCPtr, boolean swigCMemOwn) {
		this.swigCMemOwn = swigCMemOwn;
		this.swigCPtr = swigCPtr;
	}

	protected static long getCPtr(MeasurementSettingsProxy obj) {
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
				WelvavexSsiTotalStationJNI.delete_MeasurementSettingsProxy(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof MeasurementSettingsProxy) && ((MeasurementSettingsProxy) obj).swigCPtr == this.swigCPtr;
	}

	@Override
	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public MeasurementSettingsProxy(MeasurementTypeProxy measurementType) {
		this(WelvavexSsiTotalStationJNI.new_MeasurementSettingsProxy__SWIG_0(measurementType.swigValue()), true);
	}

	public MeasurementSettingsProxy(MeasurementTypeProxy measurementType, MeasurementParameterVector measurementParameters) {
		// The parameter vector goes by pointer, so a null vector reaches native code as 0, while a
		// null type throws NullPointerException first.
		this(WelvavexSsiTotalStationJNI.new_MeasurementSettingsProxy__SWIG_1(measurementType.swigValue(), MeasurementParameterVector.getCPtr(measurementParameters), measurementParameters), true);
	}

	public MeasurementTypeProxy getMeasurementType() {
		return MeasurementTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementSettingsProxy_getMeasurementType(this.swigCPtr, this));
	}

	public MeasurementParameterVector getMeasurementParameter() {
		// Each call wraps the returned pointer as owning, so every vector it returns frees that
		// pointer when deleted or finalized and needs its own delete.
		return new MeasurementParameterVector(WelvavexSsiTotalStationJNI.MeasurementSettingsProxy_getMeasurementParameter(this.swigCPtr, this), true);
	}
}
