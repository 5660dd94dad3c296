/*
 * Wraps a native tracking-observations event held as a raw pointer, forwarding construction, field
 * access and destruction to static methods of WelvavexSsiTotalStationJNI. The ownership flag set
 * at construction decides whether delete(), called directly or from finalize(), frees the native
 * object. The getters return wrappers built with ownership false, so deleting those wrappers never
 * frees native memory.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TrackingObservationsEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TrackingObservationsEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Null maps to pointer 0, which is what the native side receives for an absent argument.
   */
  protected static long getCPtr(TrackingObservationsEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so an explicit call and the finalizer cannot both free the object. Ownership is
   * cleared before the native delete, and the pointer is zeroed even when not owned, so later
   * calls do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TrackingObservationsEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    // Equality compares native addresses, so two wrappers around one native object are equal, and
    // so are any two wrappers that have been deleted and hold 0.
    if (obj instanceof TrackingObservationsEventProxy)
      equal = ((TrackingObservationsEventProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    // Keeps the low 32 bits of the pointer, so equal pointers give equal hashes, matching equals.
    return (int)swigCPtr;
  }
  
  public TrackingObservationsEventProxy(TSObservationContainerProxy observationContainer, InvalidTrackingObservationsExceptionProxy exception) {
    // Both the pointer and the Java object are passed for each argument, and the new wrapper owns
    // the native event it creates.
    this(WelvavexSsiTotalStationJNI.new_TrackingObservationsEventProxy__SWIG_0(TSObservationContainerProxy.getCPtr(observationContainer), observationContainer, InvalidTrackingObservationsExceptionProxy.getCPtr(exception), exception), true);
  }
  
  public TrackingObservationsEventProxy(TSObservationContainerProxy observationContainer) {
    this(WelvavexSsiTotalStationJNI.new_TrackingObservationsEventProxy__SWIG_1(TSObservationContainerProxy.getCPtr(observationContainer), observationContainer), true);
  }
  
  public TSObservationContainerProxy getObservationContainer() {
    return new TSObservationContainerProxy(WelvavexSsiTotalStationJNI.TrackingObservationsEventProxy_getObservationContainer(swigCPtr, this), false);
  }
  
  public TSObservationContainerProxy getObservationContainerNoThrow() {
    return new TSObservationContainerProxy(WelvavexSsiTotalStationJNI.TrackingObservationsEventProxy_getObservationContainerNoThrow(swigCPtr, this), false);
  }
  
  public InvalidTrackingObservationsExceptionProxy getException() {
	  long cPtr = WelvavexSsiTotalStationJNI.TrackingObservationsEventProxy_getException(swigCPtr, this);
	  // A zero native pointer means no exception is attached, so callers get null and must check
	  // for it.
	  if(cPtr == 0) return null;
    return new InvalidTrackingObservationsExceptionProxy(cPtr, false);
  }
  
}
