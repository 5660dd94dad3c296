/*
 * Wraps a native exposure imaging property as an IImagingPropertyProxy subclass and hands out its
 * exposure object through WelvavexSsiVisionJNI. Cleanup frees the object only when owned, zeroes
 * the address, then calls the parent's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImagePropertyExposureProxy extends IImagingPropertyProxy {
  private long swigCPtr;

  public IImagePropertyExposureProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImagePropertyExposureProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyExposureProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IImagePropertyExposureProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImagePropertyExposureProxy)
      equal = ((IImagePropertyExposureProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public IExposureProxy getExposure() {
    long cPtr = WelvavexSsiVisionJNI.IImagePropertyExposureProxy_getExposure(swigCPtr, this);
    // The IExposureProxy is built without ownership, so it relies on this property's native object
    // staying alive; address 0 yields null.
    return (cPtr == 0) ? null : new IExposureProxy(cPtr, false);
  }

}
