/*
 * Java handle for a native ring frame, built on IFrameProxy, bounded by a start and a stop
 * vertical angle. Getters and setters forward each angle directly to native code, and deletion
 * frees through the derived deleter before the base class clears its address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameRingProxy extends IFrameProxy {

    private long swigCPtr;
  
    public IFrameRingProxy(long cPtr, boolean cMemoryOwn) {
      // The upcast gives the base class its own form of the address.
      super(WelvavexSsiCommonJNI.IFrameRingProxy_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }
  
    public static long getCPtr(IFrameRingProxy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  
    protected void finalize() {
      delete();
    }
  
    /**
     * The shared flag is cleared here, so super.delete only zeroes the base address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          WelvavexSsiCommonJNI.delete_IFrameRingProxy(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  
    public boolean equals(Object obj) {
      if (obj instanceof IFrameRingProxy) {
        IFrameRingProxy temp = (IFrameRingProxy)obj;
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
  
    public double getStartVerticalAngle() {
      return WelvavexSsiCommonJNI.IFrameRingProxy_getStartVerticalAngle(swigCPtr, this);
    }
  
    /**
     * Passed on unchanged; no range or order check against the stop angle is made on the Java
     * side.
     */
    public void setStartVerticalAngle(double startVa) {
      WelvavexSsiCommonJNI.IFrameRingProxy_setStartVerticalAngle(swigCPtr, this, startVa);
    }
  
    public double getStopVerticalAngle() {
      return WelvavexSsiCommonJNI.IFrameRingProxy_getStopVerticalAngle(swigCPtr, this);
    }
  
    /**
     * Like the start setter, this value reaches native code without any Java-side check.
     */
    public void setStopVerticalAngle(double stopVa) {
      WelvavexSsiCommonJNI.IFrameRingProxy_setStopVerticalAngle(swigCPtr, this, stopVa);
    }

 
  }
