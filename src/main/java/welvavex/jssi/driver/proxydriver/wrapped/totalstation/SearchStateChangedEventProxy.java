/*
 * Wraps a native event that carries a search state. The enum crosses the JNI boundary as its
 * integer: the constructor passes reason.swigValue(), and getSearchState converts the returned
 * integer back with SearchStateProxy.swigToEnum. The public constructor owns the native event, and
 * delete frees it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchStateChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SearchStateChangedEventProxy(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SearchStateChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_SearchStateChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
           if (obj instanceof SearchStateChangedEventProxy)
           return ((SearchStateChangedEventProxy) obj).swigCPtr == swigCPtr;
           else
           return false;
    }

  public int hashCode() {
           return (int)swigCPtr;
           }

  public SearchStateChangedEventProxy(SearchStateProxy reason) {
    // A null reason throws NullPointerException at swigValue() before the native event is created.
    this(WelvavexSsiTotalStationJNI.new_SearchStateChangedEventProxy(reason.swigValue()), true);
  }

  public SearchStateProxy getSearchState() {
    // If native code returns an integer that no SearchStateProxy constant holds, swigToEnum throws
    // instead of returning a value.
    return SearchStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.SearchStateChangedEventProxy_getSearchState(swigCPtr, this));
  }

}
