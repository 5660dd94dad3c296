/*
 * Java handle over a native list of joystick turn types stored as integer codes; add sends
 * swigValue, and get maps the stored code back through JoystickTurnTypeProxy.swigToEnum. The
 * no-argument constructor creates an owned list, which delete or the finalizer frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class JoystickTurnTypeVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected JoystickTurnTypeVector(long aCPtr, boolean aMemoryOwn) {
    swigCMemOwn = aMemoryOwn;
    swigCPtr = aCPtr;
  }
  
  protected static long getCPtr(JoystickTurnTypeVector aObj) {
    return (aObj == null) ? 0 : aObj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is dropped before the native free, so later calls only zero the already cleared
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_JoystickTurnTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object aObj) {
    return (aObj instanceof JoystickTurnTypeVector && 
        ((JoystickTurnTypeVector)aObj).swigCPtr == this.swigCPtr);
  }
  
  public int hashCode() {
    return (int) this.swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.JoystickTurnTypeVector_size(swigCPtr, this);
  }
  
  public void add(JoystickTurnTypeProxy aX) {
    // A null turn type fails with NullPointerException before reaching native code.
    WelvavexSsiTotalStationJNI.JoystickTurnTypeVector_add(swigCPtr, this, aX.swigValue());
  }
  
  public JoystickTurnTypeProxy get(int aIndex) {
    // A stored code with no matching constant makes swigToEnum throw IllegalArgumentException.
    return JoystickTurnTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.JoystickTurnTypeVector_get(swigCPtr, this, aIndex));
  }
  
  public JoystickTurnTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_JoystickTurnTypeVector(), true);
  }
  
}
