/*
 * Java handle for a native tilt-calibration object, a subclass of ICalibrationContainerProxy with
 * the same ownership and delete chain. Its static lookup asks native code for the tilt calibration
 * inside a given container. It wraps the result without taking ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ITiltCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  public ITiltCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the superclass because the base part of the native object may sit
    // at a different address than cPtr.
    super(WelvavexSsiCommonJNI.ITiltCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ITiltCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ITiltCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof ITiltCalibrationProxy && ((ITiltCalibrationProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public static ITiltCalibrationProxy getTiltCalibration(ICalibrationContainerProxy calibrationContainer) {
    // getCPtr turns a null container into address 0 before the call.
    long cPtr = WelvavexSsiCommonJNI.ITiltCalibrationProxy_getTiltCalibration(ICalibrationContainerProxy.getCPtr(calibrationContainer), calibrationContainer);
    // A zero result gives null. Otherwise the wrapper is created with ownership false, so its
    // delete only zeroes the address and leaves the native object to the native side.
    return (cPtr == 0) ? null : new ITiltCalibrationProxy(cPtr, false);
  }

}
