/*
 * Holds a native list of resolution values behind a pointer. The public constructor allocates and
 * owns a new list, and delete, called directly or from finalize, frees it once. Elements cross the
 * boundary as integers: add passes the enum's swigValue, and get turns the returned integer back
 * into a constant with ResolutionProxy.swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ResolutionVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected ResolutionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ResolutionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is dropped before the native free and the pointer zeroed after it, so later calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ResolutionVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ResolutionVector)
      equal =
        (((ResolutionVector) obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public ResolutionVector() {
    this(WelvavexSsiVisionJNI.new_ResolutionVector(), true);
  }
  
  public long size() {
    return WelvavexSsiVisionJNI
      .ResolutionVector_size(swigCPtr, this);
  }
  
  /**
   * value must be non-null, since its swigValue is read before the native call.
   */
  public void add(ResolutionProxy value) {
    WelvavexSsiVisionJNI.ResolutionVector_add(swigCPtr, this,
      value.swigValue());
  }
  
  public ResolutionProxy get(int index) {
    return
      ResolutionProxy
        .swigToEnum(
          WelvavexSsiVisionJNI
            .ResolutionVector_get(
              swigCPtr, this, index));
  }
  
}
