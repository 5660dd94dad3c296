/*
 * Wraps a native vector of search parameter objects. add passes each element's raw pointer
 * together with its Java wrapper. get builds a new wrapper around the stored pointer, or returns
 * null when native code gives back 0. The public constructor owns the native vector, and delete
 * frees it once and then sets the pointer to 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchParameterVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SearchParameterVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SearchParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_SearchParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
           if (obj instanceof SearchParameterVector)
           return ((SearchParameterVector) obj).swigCPtr == swigCPtr;
           else
           return false;
    }

  public int hashCode() {
           return (int)swigCPtr;
           }

  public SearchParameterVector() {
    this(WelvavexSsiTotalStationJNI.new_SearchParameterVector(), true);
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.SearchParameterVector_size(swigCPtr, this);
  }

  public void add(ISearchParameterProxy value) {
    // The Java wrapper is passed along with its pointer, not only the address.
    WelvavexSsiTotalStationJNI.SearchParameterVector_add(swigCPtr, this, ISearchParameterProxy.getCPtr(value), value);
  }

  public ISearchParameterProxy get(int pos) {
    long cPtr = WelvavexSsiTotalStationJNI.SearchParameterVector_get(swigCPtr, this, pos);
    // A zero pointer becomes null, not a wrapper. A nonzero pointer gets a new wrapper on each
    // call, with the ownership flag false.
    return (cPtr == 0) ? null : new ISearchParameterProxy(cPtr, false);
  }

}
