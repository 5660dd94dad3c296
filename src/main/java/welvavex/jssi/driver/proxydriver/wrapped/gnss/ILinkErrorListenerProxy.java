/*
 * Java listener that native code can call back when a link connection is lost. The public
 * constructor creates a native object and connects it to this Java instance through the director
 * hooks, so native calls to onConnectionLost can reach an override in a subclass. Ownership can be
 * handed back and forth with the native side, and delete frees the native object only while this
 * wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkErrorListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ILinkErrorListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkErrorListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkErrorListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete only zeroes the pointer and leaves the native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side are updated, so that after release only native code
    // frees the object.
    WelvavexSsiGnssJNI.ILinkErrorListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.ILinkErrorListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public boolean equals(Object obj) {
    return (obj instanceof ILinkErrorListenerProxy) && ((ILinkErrorListenerProxy) obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

public void onConnectionLost() {
  WelvavexSsiGnssJNI.ILinkErrorListenerProxy_onConnectionLost(swigCPtr, this);

}

  public ILinkErrorListenerProxy() {
    this(WelvavexSsiGnssJNI.new_ILinkErrorListenerProxy(), true);
    // Links the new native object to this Java instance so that native callbacks reach this
    // object's methods; it runs after this(...) has stored the pointer and set ownership to true.
    WelvavexSsiGnssJNI.ILinkErrorListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
    
  }

}
