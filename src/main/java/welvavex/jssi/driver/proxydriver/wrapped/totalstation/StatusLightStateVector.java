/*
 * Java handle over a native vector of status light states, forwarding each call and its pointer to
 * WelvavexSsiTotalStationJNI. States cross the boundary as ints: add passes swigValue, and get
 * maps the returned int back through StatusLightStateProxy.swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class StatusLightStateVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected StatusLightStateVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(StatusLightStateVector obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	/**
	 * The ownership flag is cleared before the native delete and the pointer is zeroed after it,
	 * so repeated calls free the memory at most once.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_StatusLightStateVector(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	/**
	 * Equality is pointer identity: two handles are equal when they wrap the same native vector.
	 */
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof StatusLightStateVector) {
			equal = ((StatusLightStateVector) obj).swigCPtr == this.swigCPtr;
		}

		return equal;
	}

	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.StatusLightStateVector_size(this.swigCPtr, this);
	}

	public void add(StatusLightStateProxy x) {
		WelvavexSsiTotalStationJNI.StatusLightStateVector_add(this.swigCPtr, this, x.swigValue());
	}

	public StatusLightStateProxy get(int index) {
		return StatusLightStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.StatusLightStateVector_get(this.swigCPtr, this, index));
	}

	public StatusLightStateVector() {
		this(WelvavexSsiTotalStationJNI.new_StatusLightStateVector(), true);
	}
}
