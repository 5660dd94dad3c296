/*
 * Wraps a native vector of 360-degree CheckID modes that stores each element as its integer value,
 * converting with swigValue() on add and swigToEnum on get. Native memory follows the same
 * pointer-and-ownership rules as the event wrappers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class Welvavex360CheckIdModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected Welvavex360CheckIdModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Welvavex360CheckIdModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_Welvavex360CheckIdModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof Welvavex360CheckIdModeVector)
      equal = ((Welvavex360CheckIdModeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.Welvavex360CheckIdModeVector_size(swigCPtr, this);
  }
  
  public void add(Welvavex360CheckIdModeProxy x) {
    // A null mode throws NullPointerException before the native call, since its value is read
    // first.
    WelvavexSsiTotalStationJNI.Welvavex360CheckIdModeVector_add(swigCPtr, this, x.swigValue());
  }
  
  public Welvavex360CheckIdModeProxy get(int i) {
    // An element whose integer matches no constant makes swigToEnum throw
    // IllegalArgumentException.
    return Welvavex360CheckIdModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.Welvavex360CheckIdModeVector_get(swigCPtr, this, i));
  }
  
  public Welvavex360CheckIdModeVector() {
    // The wrapper owns the vector it allocates, so delete() or finalization frees it.
    this(WelvavexSsiTotalStationJNI.new_Welvavex360CheckIdModeVector(), true);
  }
  
}
