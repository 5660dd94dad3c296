/*
 * Wraps a native vector of image capture parameters. The public no-argument constructor creates
 * and owns a new native vector, and size, add and get work on it through WelvavexSsiVisionJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageCaptureParameterVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IImageCaptureParameterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageCaptureParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImageCaptureParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImageCaptureParameterVector)
      equal = ((IImageCaptureParameterVector) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiVisionJNI.IImageCaptureParameterVector_size(swigCPtr, this);
  }

  public void add(IImageCaptureParameterProxy x) {
    // Passes both the element's address and the element itself; a null element is sent as address
    // 0.
    WelvavexSsiVisionJNI.IImageCaptureParameterVector_add(swigCPtr, this, IImageCaptureParameterProxy.getCPtr(x), x);
  }

  public IImageCaptureParameterProxy get(int i) {
    long cPtr = WelvavexSsiVisionJNI.IImageCaptureParameterVector_get(swigCPtr, this, i);
    // Elements come back as non-owning wrappers, so deleting one leaves the vector's entry alone;
    // address 0 yields null.
    return (cPtr == 0) ? null : new IImageCaptureParameterProxy(cPtr, false);
  }

  public IImageCaptureParameterVector() {
    // Passing true makes this wrapper the owner, so delete or finalize frees the native vector.
    this(WelvavexSsiVisionJNI.new_IImageCaptureParameterVector(), true);
  }

}
