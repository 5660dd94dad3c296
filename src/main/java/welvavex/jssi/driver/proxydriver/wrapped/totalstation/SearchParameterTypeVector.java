/*
 * Wraps a native vector of search parameter types, storing each constant as its integer value. add
 * sends swigValue() down, and get turns the stored integer back into a constant with
 * SearchParameterTypeProxy.swigToEnum, so a stored integer that no constant holds makes get throw
 * IllegalArgumentException. The public constructor owns the native vector, and delete frees it
 * once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class SearchParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SearchParameterTypeVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SearchParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_SearchParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
           if (obj instanceof SearchParameterTypeVector)
           return ((SearchParameterTypeVector) obj).swigCPtr == swigCPtr;
           else
           return false;
    }

  public int hashCode() {
           return (int)swigCPtr;
           }

  public SearchParameterTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_SearchParameterTypeVector(), true);
  }

  /**
   * The native size is returned as a long, while get takes an int position.
   */
  public long size() {
    return WelvavexSsiTotalStationJNI.SearchParameterTypeVector_size(swigCPtr, this);
  }

  public void add(SearchParameterTypeProxy value) {
    // A null value throws NullPointerException at swigValue() before any native call is made.
    WelvavexSsiTotalStationJNI.SearchParameterTypeVector_add(swigCPtr, this, value.swigValue());
  }

  public SearchParameterTypeProxy get(int pos) {
    // pos is passed to native code unchanged, and the returned integer goes through swigToEnum.
    return SearchParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.SearchParameterTypeVector_get(swigCPtr, this, pos));
  }

}
