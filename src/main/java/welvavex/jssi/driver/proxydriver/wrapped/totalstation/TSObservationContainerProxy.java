/*
 * Java handle over a native observation container, created empty, from an IObservationVector, or
 * as a copy of another container. Each form uses its own JNI constructor, and the new handle owns
 * the result.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * Helper class to wrap observations from tacheometers. The container holds the observations.
 */
public class TSObservationContainerProxy {
	protected boolean swigCMemOwn;
	private long swigCPtr;

	protected TSObservationContainerProxy(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(TSObservationContainerProxy obj) {
		return obj == null ? 0L : obj.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	/**
	 * Memory is freed only when owned, and the pointer is zeroed so a second call or finalize does
	 * nothing.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0L) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				WelvavexSsiTotalStationJNI.delete_TSObservationContainerProxy(this.swigCPtr);
			}

			this.swigCPtr = 0L;
		}

	}

	public boolean equals(Object obj) {
		boolean equal = false;
		if (obj instanceof TSObservationContainerProxy) {
			equal = ((TSObservationContainerProxy) obj).swigCPtr == this.swigCPtr;
		}

		return equal;
	}

	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public TSObservationContainerProxy(IObservationVector observations) {
		this(WelvavexSsiTotalStationJNI.new_TSObservationContainerProxy__SWIG_0(
						IObservationVector.getCPtr(observations), observations), true);
	}

	public TSObservationContainerProxy() {
		this(WelvavexSsiTotalStationJNI.new_TSObservationContainerProxy__SWIG_1(), true);
	}

	/**
	 * Each call wraps the returned pointer in a new IObservationVector marked as owner, so that
	 * handle frees the native vector on delete or finalization.
	 */
	public IObservationVector getObservations() {
		return new IObservationVector(
				WelvavexSsiTotalStationJNI.TSObservationContainerProxy_getObservations(this.swigCPtr, this), true);
	}

	/**
	 * Passing null gives the JNI copy constructor a zero pointer from getCPtr.
	 */
	public TSObservationContainerProxy(TSObservationContainerProxy other) {
		this(WelvavexSsiTotalStationJNI.new_TSObservationContainerProxy__SWIG_2(
						getCPtr(other), other), true);
	}
}
