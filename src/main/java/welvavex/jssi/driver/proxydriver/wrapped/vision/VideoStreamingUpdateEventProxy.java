/*
 * Wraps a native video streaming update event that refers to an image capture. The constructor
 * taking a camera creates a new native event from the camera's pointer and owns it, and delete or
 * finalize frees it once. getImageCapture hands back a non-owning wrapper, so the native capture
 * is never freed through it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class VideoStreamingUpdateEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public VideoStreamingUpdateEventProxy(
    long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(VideoStreamingUpdateEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native free and the pointer zeroed afterwards, so repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI
          .delete_VideoStreamingUpdateEventProxy(
            swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof VideoStreamingUpdateEventProxy)
      equal =
        (((VideoStreamingUpdateEventProxy) obj).swigCPtr
          == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  /**
   * The camera object is passed alongside its raw pointer; getCPtr turns a null camera into
   * pointer 0.
   */
  public VideoStreamingUpdateEventProxy(
    IImageCaptureProxy camera) {
    this(WelvavexSsiVisionJNI
      .new_VideoStreamingUpdateEventProxy(
        IImageCaptureProxy.getCPtr(camera), camera), true);
  }
  
  /**
   * Each call builds a fresh wrapper with ownership false, so deleting it only clears that
   * wrapper's pointer.
   */
  public IImageCaptureProxy getImageCapture() {
    return
      new IImageCaptureProxy(
        WelvavexSsiVisionJNI
          .VideoStreamingUpdateEventProxy_getImageCapture(
            swigCPtr, this), false);
  }
  
}
