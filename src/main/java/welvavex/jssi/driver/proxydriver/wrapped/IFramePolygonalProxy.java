/*
 * Java handle for a native polygonal frame, built on IFrameProxy. It keeps the derived object's
 * own address, while the base class gets the address converted by the upcast call. The shared
 * ownership flag lets delete free the object once through the derived deleter before the base
 * class clears its own address. Vertex lists are read and written through native calls.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFramePolygonalProxy extends IFrameProxy {

    private long swigCPtr;
  
    public IFramePolygonalProxy(long cPtr, boolean cMemoryOwn) {
      // The upcast converts the derived address into the base-class address that IFrameProxy's
      // native calls expect.
      super(WelvavexSsiCommonJNI.IFramePolygonalProxy_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }
  
    public static long getCPtr(IFramePolygonalProxy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  
    protected void finalize() {
      delete();
    }
  
    /**
     * The derived deleter runs first and clears swigCMemOwn, so super.delete finds the flag false
     * and only zeroes the base address instead of freeing the object a second time.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          WelvavexSsiCommonJNI.delete_IFramePolygonalProxy(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  
    public boolean equals(Object obj) {
      if (obj instanceof IFramePolygonalProxy) {
        IFramePolygonalProxy temp = (IFramePolygonalProxy)obj;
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
  
    public HaVaAnglesVector getVertexList() {
      // The vector wrapper is created with ownership true, so its own delete or finalize frees
      // that native vector.
      return new HaVaAnglesVector(WelvavexSsiCommonJNI.IFramePolygonalProxy_getVertexList(swigCPtr, this), true);
    }
  
    public void setVertexList(HaVaAnglesVector vertices) {
      // A null vector is passed as address 0.
      WelvavexSsiCommonJNI.IFramePolygonalProxy_setVertexList(swigCPtr, this, HaVaAnglesVector.getCPtr(vertices), vertices);
    }

 
  }
