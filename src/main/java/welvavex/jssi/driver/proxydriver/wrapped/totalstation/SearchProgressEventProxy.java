/*
 * Wraps a native search-progress event that stores the short progress value given at construction
 * and returns it through getSearchProgress. The public constructor owns the native event, and
 * delete frees it once and then sets the pointer to 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchProgressEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SearchProgressEventProxy(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SearchProgressEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_SearchProgressEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
           if (obj instanceof SearchProgressEventProxy)
           return ((SearchProgressEventProxy) obj).swigCPtr == swigCPtr;
           else
           return false;
    }

  public int hashCode() {
           return (int)swigCPtr;
           }

  public SearchProgressEventProxy(short progress) {
    // The short is passed to the native constructor unchanged, and the wrapper owns the result.
    this(WelvavexSsiTotalStationJNI.new_SearchProgressEventProxy(progress), true);
  }

  public short getSearchProgress() {
    // After delete, this call passes pointer 0 to native code.
    return WelvavexSsiTotalStationJNI.SearchProgressEventProxy_getSearchProgress(swigCPtr, this);
  }

}
