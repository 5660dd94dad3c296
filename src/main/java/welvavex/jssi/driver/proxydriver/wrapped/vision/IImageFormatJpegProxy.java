/*
 * Wraps a native JPEG image format as a subclass of IImageFormatProxy and adds a quality getter
 * and setter forwarded to WelvavexSsiVisionJNI. IImageFormatProxy.getIImageFormatJpeg produces
 * non-owning instances of this type.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImageFormatJpegProxy extends IImageFormatProxy {
  private long swigCPtr;

  public IImageFormatJpegProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImageFormatJpegProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImageFormatJpegProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IImageFormatJpegProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The parent's delete then clears its own upcast address, so every level of the wrapper ends
    // at 0.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImageFormatJpegProxy)
      equal = ((IImageFormatJpegProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public double getQuality() {
    return WelvavexSsiVisionJNI.IImageFormatJpegProxy_getQuality(swigCPtr, this);
  }

  public void setQuality(double quality) {
    // No range check is made here; the double goes to native code as given.
    WelvavexSsiVisionJNI.IImageFormatJpegProxy_setQuality(swigCPtr, this, quality);
  }

}
