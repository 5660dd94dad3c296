/*
 * Wraps a native aperture imaging property as a subclass of IImagingPropertyProxy and reads its
 * focal number through WelvavexSsiVisionJNI. Deletion frees the object at this level if owned,
 * zeroes the address, then lets the parent clear its upcast address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IImagePropertyApertureProxy extends IImagingPropertyProxy {
  private long swigCPtr;

  public IImagePropertyApertureProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImagePropertyApertureProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyApertureProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IImagePropertyApertureProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImagePropertyApertureProxy)
      equal = ((IImagePropertyApertureProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public double getFocalNumber() {
    // After delete the address is 0, and that 0 is what native code receives.
    return WelvavexSsiVisionJNI.IImagePropertyApertureProxy_getFocalNumber(swigCPtr, this);
  }

}
