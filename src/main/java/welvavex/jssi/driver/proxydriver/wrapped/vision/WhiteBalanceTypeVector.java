/*
 * Holds a native list of white balance types behind a pointer. The public constructor allocates
 * and owns a new list, and delete or finalize frees it once. Values are stored as integers: add
 * passes the constant's swigValue, and get converts the returned integer back through
 * WhiteBalanceTypeProxy.swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class WhiteBalanceTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected WhiteBalanceTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(WhiteBalanceTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before freeing and the pointer zeroed after it, so a second
   * delete or a later finalize is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_WhiteBalanceTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Equality compares only the native addresses, so two wrappers of one list are equal even if
   * only one owns it.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof WhiteBalanceTypeVector)
      equal =
        (((WhiteBalanceTypeVector) obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public WhiteBalanceTypeVector() {
    this(WelvavexSsiVisionJNI.new_WhiteBalanceTypeVector(), true);
  }
  
  public long size() {
    return WelvavexSsiVisionJNI
      .WhiteBalanceTypeVector_size(swigCPtr, this);
  }
  
  /**
   * value must be non-null, because its swigValue is read before the native call.
   */
  public void add(WhiteBalanceTypeProxy value) {
    WelvavexSsiVisionJNI.WhiteBalanceTypeVector_add(
      swigCPtr, this, value.swigValue());
  }
  
  /**
   * Takes an int index while size reports a long count.
   */
  public WhiteBalanceTypeProxy get(int index) {
    return
      WhiteBalanceTypeProxy
        .swigToEnum(
          WelvavexSsiVisionJNI
            .WhiteBalanceTypeVector_get(
              swigCPtr, this, index));
  }
  
}
