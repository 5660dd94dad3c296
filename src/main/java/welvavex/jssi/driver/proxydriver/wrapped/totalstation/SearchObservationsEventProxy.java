/*
 * Wraps a native search-observations event that is built from an observation container and returns
 * that container through getObservation. The public constructor owns the native event. delete
 * frees it once and then sets the pointer to 0, following the same pattern as the other wrappers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchObservationsEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SearchObservationsEventProxy(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SearchObservationsEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_SearchObservationsEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
           if (obj instanceof SearchObservationsEventProxy)
           return ((SearchObservationsEventProxy) obj).swigCPtr == swigCPtr;
           else
           return false;
    }

  public int hashCode() {
           return (int)swigCPtr;
           }

  public SearchObservationsEventProxy(TSObservationContainerProxy observationContainer) {
    // Both the container's raw pointer and its Java wrapper are passed to the native constructor.
    this(WelvavexSsiTotalStationJNI.new_SearchObservationsEventProxy(TSObservationContainerProxy.getCPtr(observationContainer), observationContainer), true);
  }

  public TSObservationContainerProxy getObservation() {
    // Each call builds a new wrapper with the ownership flag false. The event keeps the container,
    // and deleting the returned wrapper does not release it.
    return new TSObservationContainerProxy(WelvavexSsiTotalStationJNI.SearchObservationsEventProxy_getObservation(swigCPtr, this), false);
  }

}
