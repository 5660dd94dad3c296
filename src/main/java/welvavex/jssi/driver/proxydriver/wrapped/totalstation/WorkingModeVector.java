/*
 * Wraps a native vector of working modes reached through JNI by pointer, with an ownership flag.
 * add stores a mode's int code, get maps a stored code back through WorkingModeProxy.swigToEnum,
 * and size returns the native count. The no-argument constructor creates the vector and owns it,
 * so delete or finalize frees it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class WorkingModeVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected WorkingModeVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	protected static long getCPtr(WorkingModeVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	/**
	 * Clearing the pointer keeps a second delete from freeing the vector again. Wrappers that
	 * don't own the vector only drop the pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_WorkingModeVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof WorkingModeVector)
			equal = ((WorkingModeVector)obj).swigCPtr == this.swigCPtr;
		return equal;
	}
	
	public int hashCode() {
		return (int)swigCPtr;
	}
	
	public long size() {
		return WelvavexSsiTotalStationJNI.WorkingModeVector_size(swigCPtr, this);
	}
	
	public void add(WorkingModeProxy value) {
		WelvavexSsiTotalStationJNI.WorkingModeVector_add(swigCPtr, this, value.swigValue());
	}
	
	/**
	 * If the stored code matches no WorkingModeProxy constant, swigToEnum throws
	 * IllegalArgumentException.
	 */
	public WorkingModeProxy get(int index) {
		return WorkingModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.WorkingModeVector_get(swigCPtr, this, index));
	}
	
	public WorkingModeVector() {
		this(WelvavexSsiTotalStationJNI.new_WorkingModeVector(), true);
	}
}
