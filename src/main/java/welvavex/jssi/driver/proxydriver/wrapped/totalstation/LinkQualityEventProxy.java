/*
 * Wraps a native link-quality event that is built from an int quality and read back through
 * getQuality, with every access made by the stored pointer. The swigCMemOwn flag decides whether
 * delete frees the native object, and finalize calls delete for wrappers that were never deleted
 * explicitly.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class LinkQualityEventProxy {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected LinkQualityEventProxy(long swigCPtr, boolean swigCMemOwn) {
		this.swigCMemOwn = swigCMemOwn;
		this.swigCPtr = swigCPtr;
	}

	protected static long getCPtr(LinkQualityEventProxy obj) {
		if (obj == null) {
			return 0L;
		}
		return obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * The owner flag is cleared before the native free and the pointer is zeroed afterwards, so a
	 * repeat call does nothing, including finalize after an explicit delete.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_LinkQualityEventProxy(this.swigCPtr);
			}
			this.swigCPtr = 0L;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return (obj instanceof LinkQualityEventProxy) && ((LinkQualityEventProxy) obj).swigCPtr == this.swigCPtr;
	}

	@Override
	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public LinkQualityEventProxy(int quality) {
		this(WelvavexSsiTotalStationJNI.new_LinkQualityEventProxy(quality), true);
	}

	public int getQuality() {
		return WelvavexSsiTotalStationJNI.LinkQualityEventProxy_getQuality(this.swigCPtr, this);
	}
}
