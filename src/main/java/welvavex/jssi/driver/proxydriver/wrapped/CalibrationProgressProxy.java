/*
 * Holds a native calibration-progress object through a pointer handle. The int constructor creates
 * and owns one, getProgress and setProgress read and write its value through native calls, and
 * delete or finalization frees it at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class CalibrationProgressProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public CalibrationProgressProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(CalibrationProgressProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Freed only while this wrapper owns it; a wrapper built with cMemoryOwn false just drops
        // the handle.
        WelvavexSsiCommonJNI.delete_CalibrationProgressProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CalibrationProgressProxy)
      equal = (((CalibrationProgressProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    // Equality compares pointers, and this hash keeps the pointer's low 32 bits, so equal wrappers
    // hash alike.
    return (int)swigCPtr;
  }
  
  public CalibrationProgressProxy(int state) {
    this(WelvavexSsiCommonJNI.new_CalibrationProgressProxy(state), true);
  }
  
  public int getProgress() {
    return WelvavexSsiCommonJNI.CalibrationProgressProxy_getProgress(swigCPtr, this);
  }
  
  public void setProgress(int y) {
    WelvavexSsiCommonJNI.CalibrationProgressProxy_setProgress(swigCPtr, this, y);
  }
  
}
