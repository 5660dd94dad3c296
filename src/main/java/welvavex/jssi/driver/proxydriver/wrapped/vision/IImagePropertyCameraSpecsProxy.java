/*
 * Wraps a native camera-specs imaging property and bridges it, through a static converter, to
 * ICameraPropertyProxy from the contracts package. Cleanup follows the same pattern: free if
 * owned, zero the address, then call the parent's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import com.welvavex.jcontracts.proxy.wrapped.ICameraPropertyProxy;

public class IImagePropertyCameraSpecsProxy extends IImagingPropertyProxy {
  private long swigCPtr;

  public IImagePropertyCameraSpecsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.IImagePropertyCameraSpecsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImagePropertyCameraSpecsProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IImagePropertyCameraSpecsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImagePropertyCameraSpecsProxy)
      equal = ((IImagePropertyCameraSpecsProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public static ICameraPropertyProxy getContractProperty(IImagePropertyCameraSpecsProxy specs) {
    // getCPtr turns a null specs into address 0 before the native call.
    long cPtr = WelvavexSsiVisionJNI.IImagePropertyCameraSpecsProxy_getContractProperty(getCPtr(specs), specs);
    // A 0 result returns null; any other result becomes an ICameraPropertyProxy built with
    // ownership false.
    return (cPtr == 0) ? null : new ICameraPropertyProxy(cPtr, false);
  }

}
