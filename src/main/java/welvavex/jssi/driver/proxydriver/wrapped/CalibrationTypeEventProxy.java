/*
 * Wraps a native event that carries a calibration type. The constructor turns the
 * CalibrationTypeProxy into its integer code, and getCalibrationType turns the code back into a
 * constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationTypeEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CalibrationTypeEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationTypeEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete and zeroing swigCPtr after it make repeated
   * calls and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationTypeEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return obj instanceof CalibrationTypeEventProxy && ((CalibrationTypeEventProxy) obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    // The hash is the low 32 bits of the native address, so it agrees with equals.
    return (int)swigCPtr;
  }

  public CalibrationTypeEventProxy(CalibrationTypeProxy type) {
    this(WelvavexSsiCommonJNI.new_CalibrationTypeEventProxy(type.swigValue()), true);
  }

  public CalibrationTypeProxy getCalibrationType() {
    return CalibrationTypeProxy.swigToEnum(WelvavexSsiCommonJNI.CalibrationTypeEventProxy_getCalibrationType(swigCPtr, this));
  }

}
