/*
 * Wraps a native calibration-results event by its address and an ownership flag. The getters and
 * setters pass that address to WelvavexSsiCommonJNI, and delete releases the native object at most
 * once.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationResultsEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CalibrationResultsEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrationResultsEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr makes later calls, including the one from finalize, do nothing; ownership is
   * cleared before the native delete so the delete is never repeated.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationResultsEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return obj instanceof CalibrationResultsEventProxy && ((CalibrationResultsEventProxy) obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    // Uses the low 32 bits of the address, which keeps it consistent with equals comparing
    // addresses.
    return (int)swigCPtr;
  }

  public CalibrationResultsEventProxy(ICalibrationResultVector calibrationResults) {
    // The newly created native event is owned by this wrapper, so delete frees it.
    this(WelvavexSsiCommonJNI.new_CalibrationResultsEventProxy(ICalibrationResultVector.getCPtr(calibrationResults), calibrationResults), true);
  }

  public boolean getCancel() {
    return WelvavexSsiCommonJNI.CalibrationResultsEventProxy_getCancel(swigCPtr, this);
  }

  public void setCancel(boolean newVal) {
    WelvavexSsiCommonJNI.CalibrationResultsEventProxy_setCancel(swigCPtr, this, newVal);
  }

  public boolean hasCalibrationResult(CalibrationResultTypeProxy type) {
    return WelvavexSsiCommonJNI.CalibrationResultsEventProxy_hasCalibrationResult(swigCPtr, this, type.swigValue());
  }

  public ICalibrationResultProxy getCalibrationResult(CalibrationResultTypeProxy type) {
    // Sends the type's integer code, and passes false so the returned result wrapper is marked as
    // not owning its native object.
    return new ICalibrationResultProxy(WelvavexSsiCommonJNI.CalibrationResultsEventProxy_getCalibrationResult(swigCPtr, this, type.swigValue()), false);
  }

}
