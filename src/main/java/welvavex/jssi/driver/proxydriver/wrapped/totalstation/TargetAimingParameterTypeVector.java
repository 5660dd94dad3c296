/*
 * Wraps a native vector of target-aiming parameter codes through a pointer and an ownership flag.
 * add stores a constant's swigValue, and get converts the stored code back with swigToEnum. delete
 * frees the native vector only when this wrapper owns it, and finalize calls delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TargetAimingParameterTypeVector {
  protected boolean swigCMemOwn;

  private long swigCPtr;

  protected TargetAimingParameterTypeVector(long cPtr, boolean cMemOwn) {
    this.swigCMemOwn = cMemOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(TargetAimingParameterTypeVector vector) {
    // A null vector maps to pointer 0.
    return (vector == null) ? 0L : vector.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public boolean equals(Object other) {
    boolean bool = false;
    if (other instanceof TargetAimingParameterTypeVector)
      bool = (((TargetAimingParameterTypeVector)other).swigCPtr == this.swigCPtr) ? true : false;
    return bool;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // The flag is cleared before the native free, so a later delete or finalize does nothing;
        // the pointer is zeroed even when it is not owned.
        this.swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TargetAimingParameterTypeVector(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  @Override
  public int hashCode() {
    // Keeps the low 32 bits of the address, which stays consistent with equals.
    return (int)this.swigCPtr;
  }

  public TargetAimingParameterTypeVector() {
    this(WelvavexSsiTotalStationJNI.new_TargetAimingParameterTypeVector(), true);
  }

  public long size() {
    return WelvavexSsiTotalStationJNI.TargetAimingParameterTypeVector_size(this.swigCPtr, this);
  }

  public TargetAimingParameterTypeProxy get(int index) {
    return TargetAimingParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TargetAimingParameterTypeVector_get(this.swigCPtr, this, index));
  }

  public void add(TargetAimingParameterTypeProxy proxy) {
    WelvavexSsiTotalStationJNI.TargetAimingParameterTypeVector_add(this.swigCPtr, this, proxy.swigValue());
  }
}
