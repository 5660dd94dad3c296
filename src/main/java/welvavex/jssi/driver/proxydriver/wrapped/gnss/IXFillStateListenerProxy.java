/*
 * Wraps a state-change listener handle. The no-argument constructor makes and owns a new handle,
 * then registers this object through director_connect. onXFillStateChanged forwards the update's
 * handle, or 0 for null, together with the update itself.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IXFillStateListenerProxy {

	private long swigCPtr;

	protected boolean swigCMemOwn;

	protected IXFillStateListenerProxy(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IXFillStateListenerProxy SnObj) {
		return (SnObj == null) ? 0 : SnObj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Calls delete_IXFillStateListenerProxy only for a nonzero, owned handle, clearing the flag
	 * first so that repeated calls, such as from finalize, free it once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiGnssJNI.delete_IXFillStateListenerProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		WelvavexSsiGnssJNI.IXFillStateListenerProxy_change_ownership(this,
				swigCPtr, false);
	}

	/**
	 * Setting ownership to true makes a later delete free the object; the change is also reported
	 * to the JNI side.
	 */
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		WelvavexSsiGnssJNI.IXFillStateListenerProxy_change_ownership(this,
				swigCPtr, true);
	}

	public boolean equals(Object o) {
		return o instanceof IXFillStateListenerProxy
				&& ((IXFillStateListenerProxy) o).swigCPtr == this.swigCPtr;
	}

	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public void onXFillStateChanged(XFillStateUpdateProxy state) {
		WelvavexSsiGnssJNI.IXFillStateListenerProxy_onXFillStateChanged(
				this.swigCPtr, this, XFillStateUpdateProxy.getCPtr(state),
				state);
	}

	public IXFillStateListenerProxy() {
		this(WelvavexSsiGnssJNI.new_IXFillStateListenerProxy(), true);
		WelvavexSsiGnssJNI.IXFillStateListenerProxy_director_connect(this,
				this.swigCPtr, this.swigCMemOwn, true);
	}

}
