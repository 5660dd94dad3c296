/*
 * Wraps a native event that carries a captured image; the public constructor builds the native
 * event from the image's handle and owns the result, freeing it once through delete or
 * finalization.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ImageUpdateEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ImageUpdateEventProxy(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(ImageUpdateEventProxy obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ImageUpdateEventProxy(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public boolean equals(Object obj) {
    return obj instanceof ImageUpdateEventProxy ? ((ImageUpdateEventProxy)obj).swigCPtr == this.swigCPtr : false;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  /**
   * A null capturedImage is passed to native code as handle 0.
   */
  public ImageUpdateEventProxy(IImageCaptureProxy capturedImage) {
    this(WelvavexSsiVisionJNI.new_ImageUpdateEventProxy(IImageCaptureProxy.getCPtr(capturedImage), capturedImage), true);
  }

  /**
   * Each call returns a new non-owning wrapper, so deleting it leaves the image alive; two results
   * compare equal when they hold the same handle.
   */
  public IImageCaptureProxy getImage() {
    return new IImageCaptureProxy(WelvavexSsiVisionJNI.ImageUpdateEventProxy_getImage(this.swigCPtr, this), false);
  }
}
