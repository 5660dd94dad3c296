/*
 * Java handle to a native log info update. It is built from a LogInfoContainerProxy and owns its
 * native object. getLogInfoContainer hands back a container wrapper that borrows rather than owns,
 * so deleting that wrapper frees nothing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogInfoUpdateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogInfoUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogInfoUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogInfoUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LogInfoUpdateProxy && ((LogInfoUpdateProxy) other).swigCPtr == swigCPtr;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public LogInfoUpdateProxy(LogInfoContainerProxy logInfo) {
    // A null container is passed as pointer 0.
    this(WelvavexSsiGnssJNI.new_LogInfoUpdateProxy(LogInfoContainerProxy.getCPtr(logInfo), logInfo), true);
  }

  public LogInfoContainerProxy getLogInfoContainer() {
    // This is a borrowed wrapper. Unlike the vector get methods there is no 0 check, so a 0
    // pointer comes back as a wrapper holding 0 rather than as null.
    return new LogInfoContainerProxy(WelvavexSsiGnssJNI.LogInfoUpdateProxy_getLogInfoContainer(swigCPtr, this), false);
  }

}
