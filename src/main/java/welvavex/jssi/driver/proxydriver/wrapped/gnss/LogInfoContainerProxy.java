/*
 * Java handle to a native log info container. Each public constructor creates an owned native
 * object, either from a LogInfoVector, empty, or as a copy of another container. getLogInfoList
 * returns a vector wrapper that owns its own native pointer, so that vector must be freed by its
 * own delete or finalization.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogInfoContainerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogInfoContainerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogInfoContainerProxy obj) {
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
        // Only an owning wrapper frees the native object; a borrowed one just drops its pointer.
        WelvavexSsiGnssJNI.delete_LogInfoContainerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LogInfoContainerProxy && ((LogInfoContainerProxy) other).swigCPtr == swigCPtr;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public LogInfoContainerProxy(LogInfoVector logInfoVector) {
    // A null vector is passed as pointer 0; the Java object is also passed along with its pointer.
    this(WelvavexSsiGnssJNI.new_LogInfoContainerProxy__SWIG_0(LogInfoVector.getCPtr(logInfoVector), logInfoVector), true);
  }

  public LogInfoContainerProxy() {
    this(WelvavexSsiGnssJNI.new_LogInfoContainerProxy__SWIG_1(), true);
  }

  public LogInfoVector getLogInfoList() {
    // The returned vector is marked as owned, so deleting it frees that native vector
    // independently of this container.
    return new LogInfoVector(WelvavexSsiGnssJNI.LogInfoContainerProxy_getLogInfoList(swigCPtr, this), true);
  }

  public LogInfoContainerProxy(LogInfoContainerProxy other) {
    this(WelvavexSsiGnssJNI.new_LogInfoContainerProxy__SWIG_2(LogInfoContainerProxy.getCPtr(other), other), true);
  }

}
