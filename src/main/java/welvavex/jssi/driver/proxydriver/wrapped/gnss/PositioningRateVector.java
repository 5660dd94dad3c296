/*
 * Java handle over a native vector of position-rate values, managed like the parameter-type
 * vector: a pointer plus an ownership flag, with every call routed through WelvavexSsiGnssJNI and
 * elements passed as ints.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PositioningRateVector {
  protected boolean swigCMemOwn;

  private long swigCPtr;

  /**
   * With inputSwigCMemOwn false, delete only forgets the pointer and never frees the native
   * memory.
   */
  protected PositioningRateVector(long swigCPtr, boolean inputSwigCMemOwn) {
    swigCMemOwn = inputSwigCMemOwn;
    long swigCPtr1 = swigCPtr;
    this.swigCPtr = swigCPtr1;
  }

  /**
   * A null wrapper maps to the zero pointer, so callers can pass a missing vector as 0.
   */
  protected static long getCPtr(PositioningRateVector obj) {
    long swigCPtr;
    if (obj == null) {
      swigCPtr = 0L;
    } else {
      swigCPtr = obj.swigCPtr;
    }
    return swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_PositioningRateVector(swigCPtr);
      }
      swigCPtr = 0L;
    } 
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PositioningRateVector) {
      PositioningRateVector other = (PositioningRateVector)obj;

      equal = (other.swigCPtr == swigCPtr);
    } 
    return equal;
  }

  @Override
  public int hashCode() {
    int hashCode = (int) swigCPtr;
    return hashCode;
  }

  public long size() {
    long long1 = WelvavexSsiGnssJNI.PositioningRateVector_size(swigCPtr, this);
    return long1;
  }

  public void add(PositionRateProxy x) {
    WelvavexSsiGnssJNI.PositioningRateVector_add(swigCPtr, this, x.swigValue());
  }

  public PositionRateProxy get(int i) {
    int i1 = WelvavexSsiGnssJNI.PositioningRateVector_get(swigCPtr, this, i);
    // PositionRateProxy.swigToEnum converts the int from native code, while size reports the
    // element count as a long.
    PositionRateProxy positionRateProxy = PositionRateProxy.swigToEnum(i1);
    return positionRateProxy;
  }

  public PositioningRateVector() {
    this(WelvavexSsiGnssJNI.new_PositioningRateVector(), true);
  }
}
