/*
 * Java handle for a native vector of camera information codes. It holds a native pointer plus an
 * ownership flag and forwards size, add and get to WelvavexSsiVisionJNI. It converts
 * CameraInformationProxy constants to their integer codes on the way in and back on the way out.
 * The public constructor allocates a vector it owns, and delete frees it at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class CameraInformationVector  {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether delete will free it.
   */
  protected CameraInformationVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CameraInformationVector obj) {
    // A null wrapper yields pointer 0 for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @Override
  protected void finalize() {
    // A fallback release for wrappers never deleted explicitly.
    delete();
  }
  
  public synchronized void delete() {
    // Clearing the flag and zeroing the pointer make later delete calls no-ops. A non-owning
    // wrapper just forgets the pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_CameraInformationVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object obj) {
 
    if (obj instanceof CameraInformationVector) {
      CameraInformationVector GP = (CameraInformationVector)obj;
      // Equality is native pointer identity, so two wrappers of one native vector are equal.
      return GP.swigCPtr == swigCPtr;
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Keeps the low 32 bits of the pointer, consistent with equals.
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiVisionJNI.CameraInformationVector_size(swigCPtr, this);
  }

  public void add(CameraInformationProxy value) {
    // Stores the constant's integer code rather than the Java object.
    WelvavexSsiVisionJNI.CameraInformationVector_add(swigCPtr, this, value.swigValue());
  }

  public CameraInformationProxy get(int n) {
    // The native side returns a code, and swigToEnum throws IllegalArgumentException if no
    // constant has it.
    return CameraInformationProxy.swigToEnum(WelvavexSsiVisionJNI.CameraInformationVector_get(swigCPtr, this, n));
  }

  public CameraInformationVector() {
    this(WelvavexSsiVisionJNI.new_CameraInformationVector(), true);
  }

}
