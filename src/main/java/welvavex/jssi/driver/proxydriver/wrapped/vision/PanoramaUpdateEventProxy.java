/*
 * Wraps a native panorama update event object behind a raw pointer held in a long, and forwards
 * each getter to a static method of WelvavexSsiVisionJNI together with this object. The
 * constructor taking a capture and an image index allocates a new native event and owns it. The
 * pointer-and-flag constructor adopts an existing pointer with whatever ownership the caller
 * passes.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class PanoramaUpdateEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public PanoramaUpdateEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PanoramaUpdateEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the ownership flag before the native free and zeroing the pointer afterwards makes
   * repeated calls, including the one from finalize, do nothing; a non-owning wrapper only drops
   * its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_PanoramaUpdateEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Two wrappers are equal when they hold the same native address, whatever their ownership flags.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PanoramaUpdateEventProxy)
      equal =
        (((PanoramaUpdateEventProxy) obj).swigCPtr
          == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public PanoramaUpdateEventProxy(ICaptureProxy cap, int imageIndex) {
    this(WelvavexSsiVisionJNI.new_PanoramaUpdateEventProxy(
      ICaptureProxy.getCPtr(cap), cap, imageIndex), true);
  }
  
  public int getImageIndex() {
    return WelvavexSsiVisionJNI
      .PanoramaUpdateEventProxy_getImageIndex(
        swigCPtr, this);
  }
  
  /**
   * The capture wrapper is built with ownership false, so deleting it only clears its pointer and
   * never frees the native capture.
   */
  public ICaptureProxy getCapture() {
    return
      new ICaptureProxy(
        WelvavexSsiVisionJNI
          .PanoramaUpdateEventProxy_getCapture(
            swigCPtr, this), false);
  }
  
}
