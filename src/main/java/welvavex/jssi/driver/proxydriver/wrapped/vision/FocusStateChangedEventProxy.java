/*
 * Wraps a native focus-state event behind a raw pointer, built from a FocusStateProxy code and
 * read back through getState. Ownership decides whether delete frees the native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class FocusStateChangedEventProxy {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected FocusStateChangedEventProxy(long swigCPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = swigCPtr;
	}

	/**
	 * A null wrapper maps to pointer 0.
	 */
	protected static long getCPtr(FocusStateChangedEventProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Frees native memory only when this wrapper owns it, then zeroes the pointer so later calls,
	 * including the one from finalize, do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiVisionJNI.delete_FocusStateChangedEventProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hashCode use only the native pointer, so two wrappers around one object are
		// equal.
		return ((obj instanceof FocusStateChangedEventProxy) && (((FocusStateChangedEventProxy)obj).swigCPtr == this.swigCPtr));
	}

	@Override
	public int hashCode() {
		return (int)this.swigCPtr;
	}

	public FocusStateChangedEventProxy(FocusStateProxy state) {
		this(WelvavexSsiVisionJNI.new_FocusStateChangedEventProxy(state.swigValue()), true);
	}

	public FocusStateProxy getState() {
		return FocusStateProxy.swigToEnum(WelvavexSsiVisionJNI.FocusStateChangedEventProxy_getState(swigCPtr, this));
	}

}
