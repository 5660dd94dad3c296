/*
 * Java handle over a native idle-angles-changed event, reached through WelvavexSsiTotalStationJNI
 * with the stored native address. The public constructor creates a native event from a
 * SphericalAnglesProxy and owns it, while getAngles hands back a non-owning view of the event's
 * angles.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.SphericalAnglesProxy;

public class IdleAnglesChangedEventProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected IdleAnglesChangedEventProxy(long aCPtr, boolean aMemoryOwn) {
    swigCMemOwn = aMemoryOwn;
    swigCPtr = aCPtr;
  }
  
  protected static long getCPtr(IdleAnglesChangedEventProxy aObj) {
    return (aObj == null) ? 0 : aObj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native event only when this handle owns it, and clears ownership first so a second
   * call or the finalizer cannot free it again; the address is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IdleAnglesChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object aObj) {
    return (aObj instanceof IdleAnglesChangedEventProxy && 
        ((IdleAnglesChangedEventProxy)aObj).swigCPtr == this.swigCPtr);
  }
  
  public int hashCode() {
    return (int) this.swigCPtr;
  }
  
  public IdleAnglesChangedEventProxy(SphericalAnglesProxy aAngles) {
    this(WelvavexSsiTotalStationJNI.new_IdleAnglesChangedEventProxy(SphericalAnglesProxy.getCPtr(aAngles), aAngles), true);
  }
  
  public SphericalAnglesProxy getAngles() {
    // The angles proxy is built with ownership false, so deleting it never frees the native
    // angles, which stay tied to this event's native object.
    return new SphericalAnglesProxy(WelvavexSsiTotalStationJNI.IdleAnglesChangedEventProxy_getAngles(swigCPtr, this), false);
  }
  
}
