/*
 * Wraps a native image capture parameter as a subclass of ICaptureParameterProxy. The constructor
 * upcasts the address through native code for the parent and keeps the original address for
 * itself.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageCaptureParameterProxy extends ICaptureParameterProxy {
  private long swigCPtr;

  protected IImageCaptureParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImageCaptureParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IImageCaptureParameterProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IImageCaptureParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level's cleanup so the parent releases or zeroes its own upcast address.
    // swigCMemOwn is inherited, so it is already false there if this level freed the object.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImageCaptureParameterProxy)
      equal = ((IImageCaptureParameterProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
