/*
 * Wraps a native image format: it reports the format's type and makes native copies. The static
 * getIImageFormatJpeg returns a JPEG-specific view of the same native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageFormatProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IImageFormatProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImageFormatProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IImageFormatProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImageFormatProxy)
      equal = ((IImageFormatProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public ImageFormatTypeProxy getFormatType() {
    return ImageFormatTypeProxy.swigToEnum(WelvavexSsiVisionJNI.IImageFormatProxy_getFormatType(swigCPtr, this));
  }

  /**
   * Overrides Object.clone without calling super.clone, so the class does not need to implement
   * Cloneable.
   */
  @Override
  public IImageFormatProxy clone() {
    long cPtr = WelvavexSsiVisionJNI.IImageFormatProxy_clone(swigCPtr, this);
    // Unlike the other pointer results, the copy is wrapped as owning, so delete or finalize frees
    // it; address 0 yields null.
    return (cPtr == 0) ? null : new IImageFormatProxy(cPtr, true);
  }

  public static IImageFormatJpegProxy getIImageFormatJpeg(IImageFormatProxy iformat) {
    long cPtr = WelvavexSsiVisionJNI.IImageFormatProxy_getIImageFormatJpeg(getCPtr(iformat), iformat);
    // The JPEG view is non-owning and depends on iformat, or another owner, keeping the native
    // object alive.
    return (cPtr == 0) ? null : new IImageFormatJpegProxy(cPtr, false);
  }

}
