/*
 * Base Java handle for native frame objects, holding the native address and an ownership flag that
 * subclasses share. It forwards the frame-type, vertex-count, equality and clone calls to
 * WelvavexSsiCommonJNI. It also offers static accessors that turn a frame into one of its specific
 * kinds and return a non-owning wrapper, or null when native code returns address 0. Subclasses
 * keep their own derived address and call this class's delete after freeing through their own
 * deleter.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFrameProxy {

    /**
     * Base-class address; a subclass wrapper stores the upcast address here and the derived
     * address in its own field.
     */
    private long swigCPtr;
  
    public IFrameProxy(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
  
    public static long getCPtr(IFrameProxy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  
    protected void finalize() {
      delete();
    }
  
    /**
     * Subclasses call this last, after they have cleared swigCMemOwn, so here it only zeroes the
     * address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          WelvavexSsiCommonJNI.delete_IFrameProxy(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  
    /**
     * Compares addresses, so two wrappers of the same native frame are equal.
     */
    public boolean equals(Object obj) {
      if (obj instanceof IFrameProxy) {
        IFrameProxy temp = (IFrameProxy)obj;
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
      // Low 32 bits of the address, consistent with the address-based equals.
      return (int)this.swigCPtr;
    }
  
    /**
     * Overload of equals: a call whose argument is typed IFrameProxy picks this one and asks
     * native code to compare the frames, while an Object-typed argument gets the address
     * comparison above.
     */
    public boolean equals(IFrameProxy frame) {
      return WelvavexSsiCommonJNI.IFrameProxy_equals(swigCPtr, this, IFrameProxy.getCPtr(frame), frame);
    }
  
    public FrameTypeProxy getFrameType() {
      // The native int code is turned into a constant by FrameTypeProxy.swigToEnum.
      return FrameTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IFrameProxy_getFrameType(swigCPtr, this));
    }
  
    public int getNumberOfVertices() {
      return WelvavexSsiCommonJNI.IFrameProxy_getNumberOfVertices(swigCPtr, this);
    }
  
    /**
     * The clone is wrapped with ownership true, so its delete or finalize frees the new native
     * frame; it returns null when native code returns 0, and it never throws
     * CloneNotSupportedException.
     */
    public IFrameProxy clone() {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_clone(swigCPtr, this);
      return (cPtr == 0) ? null : new IFrameProxy(cPtr, true);
    }
  
    /**
     * Protected so that subclass delete methods can read and clear the one flag they share with
     * this class.
     */
    protected boolean swigCMemOwn;
  
    /**
     * Passes 0 for a null frame; the bounds wrapper does not own the native object, and a zero
     * result gives null.
     */
    public static IFrameBoundsProxy getFrameBounds(IFrameProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameBounds(IFrameProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IFrameBoundsProxy(cPtr, false);
    }
  
    public static IFrameVerticalLimitsProxy getFrameVerticalLimits(IFrameProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameVerticalLimits(IFrameProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IFrameVerticalLimitsProxy(cPtr, false);
    }
  
    public static IFrameRectangularProxy getFrameRectangular(IFrameProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameRectangular(IFrameProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IFrameRectangularProxy(cPtr, false);
    }
  
    /**
     * For example, a non-zero address comes back as an IFramePolygonalProxy created with ownership
     * false.
     */
    public static IFramePolygonalProxy getFramePolygonal(IFrameProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFramePolygonal(IFrameProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IFramePolygonalProxy(cPtr, false);
    }
  
    public static IFrameRingProxy getFrameRing(IFrameProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameRing(IFrameProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IFrameRingProxy(cPtr, false);
    }
  
    public static IFrameFullProxy getFrameFull(IFrameProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameFull(IFrameProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IFrameFullProxy(cPtr, false);
    }
  
    public static IFrameDomeProxy getFrameDome(IFrameProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameDome(IFrameProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IFrameDomeProxy(cPtr, false);
    }
  
    public static IFrameAreaProxy getFrameArea(IFrameProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IFrameProxy_getFrameArea(IFrameProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IFrameAreaProxy(cPtr, false);
    }

 
  }
