/*
 * Wraps a native vector of calibration containers behind a pointer handle. The no-arg constructor
 * creates and owns a native vector, size, add and get forward to native calls with that handle,
 * and delete or finalization frees it at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationContainerVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public CalibrationContainerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CalibrationContainerVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so an explicit call and the finalizer cannot both free the same pointer. Clearing
   * the flag and the pointer makes any repeat call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationContainerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationContainerVector)
      equal = (((CalibrationContainerVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiCommonJNI.CalibrationContainerVector_size(swigCPtr, this);
  }
  
  public void add(ICalibrationContainerProxy y) {
    WelvavexSsiCommonJNI.CalibrationContainerVector_add(swigCPtr, this, ICalibrationContainerProxy.getCPtr(y), y);
  }
  
  public ICalibrationContainerProxy get(int y) {
    long cPtr = WelvavexSsiCommonJNI.CalibrationContainerVector_get(swigCPtr, this, y);
    // Element wrappers do not own their native object, so deleting one never frees memory still
    // held by the vector; a zero pointer becomes null.
    return (cPtr == 0) ? null : new ICalibrationContainerProxy(cPtr, false);
  }
  
  public CalibrationContainerVector() {
    this(WelvavexSsiCommonJNI.new_CalibrationContainerVector(), true);
  }
  
}
