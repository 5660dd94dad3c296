/*
 * Wraps a native image capture that extends a generic capture and exposes its byte stream,
 * dimensions, format, timestamp and imaging properties through WelvavexSsiVisionJNI. Enum results
 * are mapped from native ints by swigToEnum. Pointer results become non-owning wrappers, or null
 * when the address is 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageCaptureProxy extends ICaptureProxy {
  private long swigCPtr;

  public IImageCaptureProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImageCaptureProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImageCaptureProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IImageCaptureProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImageCaptureProxy)
      equal = ((IImageCaptureProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public int getStreamLength() {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getStreamLength(swigCPtr, this);
  }

  public int getStream(byte[] pBuf) {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getStream(swigCPtr, this, pBuf);
  }

  public long getWidth() {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getWidth(swigCPtr, this);
  }

  public long getHeight() {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getHeight(swigCPtr, this);
  }

  public ImageFormatTypeProxy getFormat() {
    return ImageFormatTypeProxy.swigToEnum(WelvavexSsiVisionJNI.IImageCaptureProxy_getFormat(swigCPtr, this));
  }

  public long getTimeStamp() {
    return WelvavexSsiVisionJNI.IImageCaptureProxy_getTimeStamp(swigCPtr, this);
  }

  public boolean hasProperty(ImagingPropertyTypeProxy propType) {
    // The enum crosses to native code as its int via swigValue; a null propType throws
    // NullPointerException before the native call.
    return WelvavexSsiVisionJNI.IImageCaptureProxy_hasProperty(swigCPtr, this, propType.swigValue());
  }

  public IImagingPropertyProxy getProperty(ImagingPropertyTypeProxy propType) {
    long cPtr = WelvavexSsiVisionJNI.IImageCaptureProxy_getProperty(swigCPtr, this, propType.swigValue());
    // The returned property wrapper is non-owning, so collecting it never frees the native
    // property; address 0 gives null.
    return (cPtr == 0) ? null : new IImagingPropertyProxy(cPtr, false);
  }

  public static IImageCaptureProxy getIImageCapture(ICaptureProxy icapture) {
    // A null icapture is sent as address 0. A 0 result becomes null, and any other result is
    // wrapped without ownership, viewing the same native capture.
    long cPtr = WelvavexSsiVisionJNI.IImageCaptureProxy_getIImageCapture(ICaptureProxy.getCPtr(icapture), icapture);
    return (cPtr == 0) ? null : new IImageCaptureProxy(cPtr, false);
  }

}
