/*
 * Java handle over a native list of instrument faces stored as integer codes: add sends a face's
 * swigValue, and get turns the stored code back into a constant through
 * InstrumentFaceProxy.swigToEnum. Only the public no-argument constructor creates a list this
 * handle owns and frees in delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class InstrumentFaceVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected InstrumentFaceVector(long aCPtr, boolean aMemoryOwn) {
    swigCMemOwn = aMemoryOwn;
    swigCPtr = aCPtr;
  }
  
  protected static long getCPtr(InstrumentFaceVector aObj) {
    return (aObj == null) ? 0 : aObj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native free, so only the first call frees the list; the
   * address is zeroed in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_InstrumentFaceVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object aObj) {
    return (aObj instanceof InstrumentFaceVector && 
        ((InstrumentFaceVector)aObj).swigCPtr == this.swigCPtr);
  }
  
  public int hashCode() {
    return (int) this.swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.InstrumentFaceVector_size(swigCPtr, this);
  }
  
  public void add(InstrumentFaceProxy aX) {
    // A null face throws NullPointerException here, before any native call, because swigValue is
    // read first.
    WelvavexSsiTotalStationJNI.InstrumentFaceVector_add(swigCPtr, this, aX.swigValue());
  }
  
  public InstrumentFaceProxy get(int aIndex) {
    // A stored code that matches no constant makes swigToEnum throw IllegalArgumentException.
    return InstrumentFaceProxy.swigToEnum(WelvavexSsiTotalStationJNI.InstrumentFaceVector_get(swigCPtr, this, aIndex));
  }
  
  public InstrumentFaceVector() {
    this(WelvavexSsiTotalStationJNI.new_InstrumentFaceVector(), true);
  }
  
}
