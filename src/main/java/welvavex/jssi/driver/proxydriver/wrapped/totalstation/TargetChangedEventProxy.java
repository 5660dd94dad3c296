/*
 * Wraps a native target-changed event through a pointer and an ownership flag, giving access to
 * its target. The public constructor creates and owns a new native event, and delete frees it
 * once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TargetChangedEventProxy {
  public ITargetProxy getTarget() {
    // The wrapper is created with cMemOwn false, so deleting it never frees the native target.
    return new ITargetProxy(WelvavexSsiTotalStationJNI.TargetChangedEventProxy_getTarget(this.swigCPtr, this), false);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // Cleared before the native free, so repeated delete or finalize calls free nothing twice.
        this.swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TargetChangedEventProxy(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected static long getCPtr(TargetChangedEventProxy proxy) {
    return (proxy == null) ? 0L : proxy.swigCPtr;
  }

  protected TargetChangedEventProxy(long cPtr, boolean cMemOwn) {
    this.swigCMemOwn = cMemOwn;
    this.swigCPtr = cPtr;
  }

  @Override
  public boolean equals(Object other) {
    boolean bool = false;
    if ((other instanceof TargetChangedEventProxy))
      bool = (((TargetChangedEventProxy)other).swigCPtr == this.swigCPtr) ? true : false;
    return bool;
  }

  protected boolean swigCMemOwn;

  private long swigCPtr;

  @Override
  public int hashCode() {
    // Low 32 bits of the address, matching the pointer equality in equals.
    return (int)this.swigCPtr;
  }

  public TargetChangedEventProxy(ITargetProxy target) {
    // The new native event is owned here, so delete or finalize frees it.
    this(WelvavexSsiTotalStationJNI.new_TargetChangedEventProxy(ITargetProxy.getCPtr(target), target), true);
  }
}
