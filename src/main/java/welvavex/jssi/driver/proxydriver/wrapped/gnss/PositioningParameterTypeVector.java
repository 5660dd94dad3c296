/*
 * Wraps a native vector of parameter-type values behind a raw pointer and an ownership flag. Each
 * operation passes the pointer and this object to WelvavexSsiGnssJNI. Elements cross as ints:
 * swigValue converts them on the way in and swigToEnum on the way out. The public constructor
 * creates and owns a new native vector, which delete or finalize frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PositioningParameterTypeVector {
  protected boolean swigCMemOwn;

  private long swigCPtr;

  protected PositioningParameterTypeVector(long swigCPtr, boolean inputSwigCMemOwn) {
    swigCMemOwn = inputSwigCMemOwn;
    long swigCPtr1 = swigCPtr;
    this.swigCPtr = swigCPtr1;
  }

  protected static long getCPtr(PositioningParameterTypeVector obj) {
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
    // Ownership is cleared before the native delete, so a second call or a later finalize cannot
    // free the same memory twice. The pointer is zeroed whether or not this wrapper owned it.
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_PositioningParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0L;
    } 
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PositioningParameterTypeVector) {
      PositioningParameterTypeVector other = (PositioningParameterTypeVector)obj;

      equal = (other.swigCPtr == swigCPtr);
    } 
    return equal;
  }

  @Override
  public int hashCode() {
    // Keeps the low 32 bits of the address, consistent with equals, which compares addresses
    // rather than contents.
    int hashCode = (int) swigCPtr;
    return hashCode;
  }

  public long size() {
    long long1 = WelvavexSsiGnssJNI.PositioningParameterTypeVector_size(swigCPtr, this);
    return long1;
  }

  public void add(PositioningParameterTypeProxy x) {
    WelvavexSsiGnssJNI.PositioningParameterTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public PositioningParameterTypeProxy get(int i) {
    int i1 = WelvavexSsiGnssJNI.PositioningParameterTypeVector_get(swigCPtr, this, i);
    // Throws IllegalArgumentException if the native side returns an int that matches no constant.
    PositioningParameterTypeProxy positioningParameterTypeProxy = PositioningParameterTypeProxy.swigToEnum(i1);
    return positioningParameterTypeProxy;
  }

  public PositioningParameterTypeVector() {
    this(WelvavexSsiGnssJNI.new_PositioningParameterTypeVector(), true);
  }
}
