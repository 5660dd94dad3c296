/*
 * Wraps a native state-change event by its address. The event is built from a
 * CalibrationStateProxy code, and getState turns the state back into a constant through
 * swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationStateChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CalibrationStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationStateChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Can be called repeatedly: the address is zeroed on the first call, and native memory is freed
   * only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationStateChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return obj instanceof CalibrationStateChangedEventProxy && ((CalibrationStateChangedEventProxy) obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public CalibrationStateChangedEventProxy(CalibrationStateProxy p) {
    this(WelvavexSsiCommonJNI.new_CalibrationStateChangedEventProxy(p.swigValue()), true);
  }

  public CalibrationStateProxy getState() {
    // The native call returns an integer code, which is mapped back to a CalibrationStateProxy
    // constant.
    return CalibrationStateProxy.swigToEnum(WelvavexSsiCommonJNI.CalibrationStateChangedEventProxy_getState(swigCPtr, this));
  }

}
