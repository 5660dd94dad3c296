/*
 * Wraps a native event object that carries a turn-to state, tracked by a raw pointer and an
 * ownership flag. The public constructor creates the native object and owns it. getTurnToState
 * reads the stored code back as a TurnToStateProxy, and delete frees the native object at most
 * once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToStateChangedEventProxy {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected TurnToStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(TurnToStateChangedEventProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		// Zeroing the pointer makes later delete or finalize calls do nothing, and native memory
		// is freed only when this wrapper owns it.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_TurnToStateChangedEventProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof TurnToStateChangedEventProxy)
			equal = ((TurnToStateChangedEventProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}
	
	/**
	 * Equal wrappers share a pointer, so hashing the pointer (cut to int) stays consistent with
	 * equals.
	 */
	public int hashCode() {
		return (int)swigCPtr;
	}
	
	public TurnToStateChangedEventProxy(TurnToStateProxy argTurnToState) {
		this(WelvavexSsiTotalStationJNI.new_TurnToStateChangedEventProxy(argTurnToState.swigValue()), true);
	}
	
	public TurnToStateProxy getTurnToState() {
		return TurnToStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TurnToStateChangedEventProxy_getTurnToState(swigCPtr, this));
	}
}
