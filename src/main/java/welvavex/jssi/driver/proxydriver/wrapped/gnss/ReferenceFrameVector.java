/*
 * Wraps a native vector of reference frames behind the handle swigCPtr, calling WelvavexSsiGnssJNI
 * for each operation. Frames travel as integer codes: add sends x.swigValue() and get maps the
 * returned code back with ReferenceFrameProxy.swigToEnum. An owning wrapper, such as one from the
 * no-argument constructor, frees the native vector in delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReferenceFrameVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  protected ReferenceFrameVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceFrameVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ReferenceFrameVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal only when they hold the same native handle, and hashCode truncates that
   * handle to an int.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReferenceFrameVector) {
      equal = (((ReferenceFrameVector) obj).swigCPtr == this.swigCPtr);
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.ReferenceFrameVector_size(swigCPtr, this);
  }

  public void add(ReferenceFrameProxy x) {
    // A null x fails here with NullPointerException before any native call is made.
    WelvavexSsiGnssJNI.ReferenceFrameVector_add(swigCPtr, this, x.swigValue());
  }

  public ReferenceFrameProxy get(int i) {
    return ReferenceFrameProxy.swigToEnum(WelvavexSsiGnssJNI.ReferenceFrameVector_get(swigCPtr, this, i));
  }

  public ReferenceFrameVector() {
    this(WelvavexSsiGnssJNI.new_ReferenceFrameVector(), true);
  }
}
