/*
 * Java handle over a native vector of status light types. add sends each type's swigValue, and get
 * rebuilds the constant through StatusLightTypeProxy.swigToEnum, which throws
 * IllegalArgumentException for an int with no matching type.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class StatusLightTypeVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected StatusLightTypeVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(StatusLightTypeVector obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	/**
	 * Native memory is freed only if owned, and the pointer is zeroed so later calls and finalize
	 * do nothing.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_StatusLightTypeVector(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof StatusLightTypeVector) {
			equal = ((StatusLightTypeVector) obj).swigCPtr == this.swigCPtr;
		}

		return equal;
	}

	/**
	 * Truncates the 64-bit pointer to an int, consistent with equals, which compares the pointers.
	 */
	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.StatusLightTypeVector_size(this.swigCPtr, this);
	}

	public void add(StatusLightTypeProxy x) {
		WelvavexSsiTotalStationJNI.StatusLightTypeVector_add(this.swigCPtr, this, x.swigValue());
	}

	public StatusLightTypeProxy get(int index) {
		return StatusLightTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.StatusLightTypeVector_get(this.swigCPtr, this, index));
	}

	public StatusLightTypeVector() {
		this(WelvavexSsiTotalStationJNI.new_StatusLightTypeVector(), true);
	}
}
