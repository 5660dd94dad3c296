/*
 * Wraps a native digital zoom step property as an IImagingPropertyProxy subclass and returns the
 * step as an int from WelvavexSsiVisionJNI. delete frees only an owned object, zeroes this level's
 * address and then defers to the parent. finalize calls delete, and a repeated call finds address
 * 0 and does nothing at this level.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImagePropertyDigitalZoomStepProxy extends IImagingPropertyProxy {
  private long swigCPtr;

  public IImagePropertyDigitalZoomStepProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImagePropertyDigitalZoomStepProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyDigitalZoomStepProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IImagePropertyDigitalZoomStepProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImagePropertyDigitalZoomStepProxy)
      equal = ((IImagePropertyDigitalZoomStepProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public int getZoomStep() {
    return WelvavexSsiVisionJNI.IImagePropertyDigitalZoomStepProxy_getZoomStep(swigCPtr, this);
  }

}
