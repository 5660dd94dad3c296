/*
 * Java handle over a natively allocated vector of status light configuration proxies, where every
 * operation passes the stored pointer to WelvavexSsiTotalStationJNI. The public constructor
 * allocates the native vector and owns it. delete frees it once, whether it is called directly or
 * from finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class StatusLightConfigurationVector {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected StatusLightConfigurationVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(StatusLightConfigurationVector obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	/**
	 * Native memory is freed only when this handle owns it. The pointer is then zeroed, so a
	 * second call, including the one from finalize, does nothing.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_StatusLightConfigurationVector(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof StatusLightConfigurationVector) {
			equal = ((StatusLightConfigurationVector) obj).swigCPtr == this.swigCPtr;
		}

		return equal;
	}

	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public long size() {
		return WelvavexSsiTotalStationJNI.StatusLightConfigurationVector_size(this.swigCPtr, this);
	}

	public void add(IStatusLightConfigurationProxy x) {
		WelvavexSsiTotalStationJNI.StatusLightConfigurationVector_add(this.swigCPtr, this,
				IStatusLightConfigurationProxy.getCPtr(x), x);
	}

	public IStatusLightConfigurationProxy get(int index) {
		long cPtr = WelvavexSsiTotalStationJNI.StatusLightConfigurationVector_get(this.swigCPtr, this, index);
		// The returned proxy is marked non-owning, so deleting it never frees the element. A zero
		// pointer maps to null.
		return cPtr == 0L ? null : new IStatusLightConfigurationProxy(cPtr, false);
	}

	public StatusLightConfigurationVector() {
		this(WelvavexSsiTotalStationJNI.new_StatusLightConfigurationVector(), true);
	}
}
