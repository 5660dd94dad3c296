/*
 * Wraps a listener handle for state changes. The public constructor creates an owned handle, then
 * passes this object, the handle and the ownership flag to director_connect; that call needs the
 * handle that this(...) has just stored.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IXFillRTXStateListenerProxy {

	private long swigCPtr;

	protected boolean swigCMemOwn;

	protected IXFillRTXStateListenerProxy(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IXFillRTXStateListenerProxy SnObj) {
		return (SnObj == null) ? 0 : SnObj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiGnssJNI.delete_IXFillRTXStateListenerProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Ownership is cleared before delete, so delete only zeroes the handle and never calls
	 * delete_IXFillRTXStateListenerProxy.
	 */
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}

	/**
	 * Updates the Java flag and the JNI side together, keeping both in step on whether delete will
	 * free the object.
	 */
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		WelvavexSsiGnssJNI.IXFillRTXStateListenerProxy_change_ownership(this,
				swigCPtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		WelvavexSsiGnssJNI.IXFillRTXStateListenerProxy_change_ownership(this,
				swigCPtr, true);
	}

	public boolean equals(Object o) {
		return o instanceof IXFillRTXStateListenerProxy
				&& ((IXFillRTXStateListenerProxy) o).swigCPtr == this.swigCPtr;
	}

	public int hashCode() {
		return (int) this.swigCPtr;
	}

	/**
	 * A null state is passed as handle 0.
	 */
	public void onXFillRTXStateChanged(XFillRTXStateUpdateProxy state) {
		WelvavexSsiGnssJNI.IXFillRTXStateListenerProxy_onXFillRTXStateChanged(
				this.swigCPtr, this, XFillRTXStateUpdateProxy.getCPtr(state),
				state);
	}

	public IXFillRTXStateListenerProxy() {
		this(WelvavexSsiGnssJNI.new_IXFillRTXStateListenerProxy(), true);
		WelvavexSsiGnssJNI.IXFillRTXStateListenerProxy_director_connect(this,
				this.swigCPtr, this.swigCMemOwn, true);
	}

}
