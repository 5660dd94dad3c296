/*
 * Java handle for a native rectangular frame, built on IFrameProxy. The frame is set by its
 * upper-left and lower-right corners, and each corner is read back as a separate angles wrapper.
 * Construction and deletion follow the derived-and-base address scheme: the derived deleter runs
 * first, then the base class clears its address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameRectangularProxy extends IFrameProxy {

    private long swigCPtr;
  
    public IFrameRectangularProxy(long cPtr, boolean cMemoryOwn) {
      // The upcast gives the base class the address form its native calls expect.
      super(WelvavexSsiCommonJNI.IFrameRectangularProxy_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }
  
    public static long getCPtr(IFrameRectangularProxy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  
    protected void finalize() {
      delete();
    }
  
    /**
     * Freeing through the derived deleter clears the shared flag first, so super.delete does not
     * free the object again.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          WelvavexSsiCommonJNI.delete_IFrameRectangularProxy(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  
    public boolean equals(Object obj) {
      if (obj instanceof IFrameRectangularProxy) {
        IFrameRectangularProxy temp = (IFrameRectangularProxy)obj;
        if (temp.swigCPtr == this.swigCPtr) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    }
  
    public int hashCode() {
      return (int)this.swigCPtr;
    }
  
    public HaVaAnglesProxy getUpperLeftCorner() {
      // Corner wrappers are created with ownership false, so deleting them never frees native
      // memory, and the address is wrapped without checking for 0.
      return new HaVaAnglesProxy(WelvavexSsiCommonJNI.IFrameRectangularProxy_getUpperLeftCorner(swigCPtr, this), false);
    }
  
    public HaVaAnglesProxy getLowerRightCorner() {
      return new HaVaAnglesProxy(WelvavexSsiCommonJNI.IFrameRectangularProxy_getLowerRightCorner(swigCPtr, this), false);
    }
  
    public void setOppositeCorners(HaVaAnglesProxy upperLeftCorner, HaVaAnglesProxy lowerRightCorner) {
      // Each corner is passed as its address, 0 for null, along with the object itself.
      WelvavexSsiCommonJNI.IFrameRectangularProxy_setOppositeCorners(swigCPtr, this, HaVaAnglesProxy.getCPtr(upperLeftCorner), upperLeftCorner, HaVaAnglesProxy.getCPtr(lowerRightCorner), lowerRightCorner);
    }

 
  }
