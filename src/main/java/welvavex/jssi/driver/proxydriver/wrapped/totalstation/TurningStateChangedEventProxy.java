/*
 * Wraps a native event object that holds a turning state, using a raw pointer and an ownership
 * flag. The public constructor builds the native object from a TurningStateProxy code and owns it.
 * getTurningState maps the stored code back to a constant, and delete releases the native object
 * once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurningStateChangedEventProxy {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected TurningStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(TurningStateChangedEventProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * Resetting the pointer to 0 turns repeated delete or finalize calls into no-ops. Native
	 * memory is freed only when this wrapper owns it.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_TurningStateChangedEventProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof TurningStateChangedEventProxy)
			equal = ((TurningStateChangedEventProxy)obj).swigCPtr == this.swigCPtr;
		return equal;
	}
	
	public int hashCode() {
		return (int)swigCPtr;
	}
	
	public TurningStateChangedEventProxy(TurningStateProxy argTurningState) {
		this(WelvavexSsiTotalStationJNI.new_TurningStateChangedEventProxy(argTurningState.swigValue()), true);
	}
	
	/**
	 * The native call returns an int code. swigToEnum maps that code to a constant and throws
	 * IllegalArgumentException if none matches.
	 */
	public TurningStateProxy getTurningState() {
		return TurningStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TurningStateChangedEventProxy_getTurningState(swigCPtr, this));
	}
}
