/*
 * Wraps a native vector of radio sensitivity modes, reached through WelvavexSsiGnssJNI by the
 * handle swigCPtr. Modes cross the boundary as integer codes: add sends swigValue() and get
 * converts the returned code with swigToEnum. swigCMemOwn decides whether delete, or finalize at
 * collection, frees the native vector, and the no-argument constructor creates an owned one.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RadioSensitivityModeVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  protected RadioSensitivityModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RadioSensitivityModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The handle is zeroed after the first call, so repeat calls do nothing, and a non-owning
   * wrapper only drops its handle without freeing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RadioSensitivityModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof RadioSensitivityModeVector) {
      equal = (((RadioSensitivityModeVector) obj).swigCPtr == this.swigCPtr);
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.RadioSensitivityModeVector_size(swigCPtr, this);
  }

  public void add(RadioSensitivityModeProxy x) {
    WelvavexSsiGnssJNI.RadioSensitivityModeVector_add(swigCPtr, this, x.swigValue());
  }

  public RadioSensitivityModeProxy get(int i) {
    // Throws IllegalArgumentException if the native side returns a code that no constant carries.
    return RadioSensitivityModeProxy.swigToEnum(WelvavexSsiGnssJNI.RadioSensitivityModeVector_get(swigCPtr, this, i));
  }

  public RadioSensitivityModeVector() {
    this(WelvavexSsiGnssJNI.new_RadioSensitivityModeVector(), true);
  }
}
