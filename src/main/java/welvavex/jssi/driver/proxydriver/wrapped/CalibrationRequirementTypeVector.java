/*
 * Wraps a native vector of calibration requirement codes, and elements cross the native boundary
 * as ints. add sends each constant's swigValue, and get maps the stored int back through
 * CalibrationRequirementTypeProxy.swigToEnum. The no-arg constructor owns the native vector, and
 * delete frees it at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationRequirementTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public CalibrationRequirementTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CalibrationRequirementTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_CalibrationRequirementTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationRequirementTypeVector)
      equal = (((CalibrationRequirementTypeVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiCommonJNI.CalibrationRequirementTypeVector_size(swigCPtr, this);
  }
  
  public void add(CalibrationRequirementTypeProxy y) {
    // A null y throws NullPointerException here, before any native call.
    WelvavexSsiCommonJNI.CalibrationRequirementTypeVector_add(swigCPtr, this, y.swigValue());
  }
  
  public CalibrationRequirementTypeProxy get(int y) {
    // A stored int that matches no constant makes swigToEnum throw IllegalArgumentException; the
    // index y goes to the native call without a check.
    return CalibrationRequirementTypeProxy.swigToEnum(WelvavexSsiCommonJNI.CalibrationRequirementTypeVector_get(swigCPtr, this, y));
  }
  
  public CalibrationRequirementTypeVector() {
    this(WelvavexSsiCommonJNI.new_CalibrationRequirementTypeVector(), true);
  }
  
}
