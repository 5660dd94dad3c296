/*
 * Wraps a native exposure compensation property as an IImagingPropertyProxy subclass and reads its
 * exposure value as a double through WelvavexSsiVisionJNI. Ownership is decided once in the
 * constructor, and delete frees the object only under that ownership before handing cleanup to the
 * parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImagePropertyExposureCompensationProxy extends IImagingPropertyProxy {
  private long swigCPtr;

  public IImagePropertyExposureCompensationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImagePropertyExposureCompensationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyExposureCompensationProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IImagePropertyExposureCompensationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The parent holds its own upcast address and inherited flag, so its cleanup must still run
    // after this level's address is zeroed.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImagePropertyExposureCompensationProxy)
      equal = ((IImagePropertyExposureCompensationProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public double getExposureValue() {
    return WelvavexSsiVisionJNI.IImagePropertyExposureCompensationProxy_getExposureValue(swigCPtr, this);
  }

}
