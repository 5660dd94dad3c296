/*
 * Java handle for a native vector of capture parameter codes, with the same structure as the
 * camera information vector. The pointer and ownership flag decide whether delete frees the native
 * memory. Elements cross the JNI boundary as integer codes and are turned back into
 * CaptureParameterTypeProxy constants by swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class CaptureParameterTypeVector  {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  /**
   * Wraps a native pointer created elsewhere; delete frees it only when cMemoryOwn is true.
   */
  protected CaptureParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CaptureParameterTypeVector obj) {
    // Returns 0 for null, so native calls receive a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected void finalize() {
    // Releases native memory if the caller never called delete.
    delete();
  }
  
  public synchronized void delete() {
    // Repeated calls do nothing once the pointer is 0, and the flag is cleared before freeing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_CaptureParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object obj) {
 
    if (obj instanceof CaptureParameterTypeVector) {
      CaptureParameterTypeVector GP = (CaptureParameterTypeVector)obj;
      // Two wrappers are equal when they point at the same native vector.
      return GP.swigCPtr == swigCPtr;
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Truncates the pointer to int, so equal wrappers hash alike.
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiVisionJNI.CaptureParameterTypeVector_size(swigCPtr, this);
  }

  public void add(CaptureParameterTypeProxy value) {
    // Only the integer code reaches the native vector.
    WelvavexSsiVisionJNI.CaptureParameterTypeVector_add(swigCPtr, this, value.swigValue());
  }

  public CaptureParameterTypeProxy get(int n) {
    // Converts the stored code back into a constant; an unknown code raises
    // IllegalArgumentException.
    return CaptureParameterTypeProxy.swigToEnum(WelvavexSsiVisionJNI.CaptureParameterTypeVector_get(swigCPtr, this, n));
  }

  public CaptureParameterTypeVector() {
    // Allocates a fresh native vector and marks this wrapper as its owner.
    this(WelvavexSsiVisionJNI.new_CaptureParameterTypeVector(), true);
  }

}
