/*
 * Java handle over a native list of IInstrumentErrorProxy entries: size, add and get all forward
 * to WelvavexSsiTotalStationJNI with the stored native address. Only the public no-argument
 * constructor creates a list that this handle owns and frees in delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class InstrumentErrorVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected InstrumentErrorVector(long aCPtr, boolean aMemoryOwn) {
    swigCMemOwn = aMemoryOwn;
    swigCPtr = aCPtr;
  }
  
  protected static long getCPtr(InstrumentErrorVector aObj) {
    return (aObj == null) ? 0 : aObj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native free, so repeated calls, whether from user code or
   * finalize, free the list at most once; the address is then zeroed even for non-owned lists.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_InstrumentErrorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object aObj) {
    return (aObj instanceof InstrumentErrorVector && 
        ((InstrumentErrorVector)aObj).swigCPtr == this.swigCPtr);
  }
  
  public int hashCode() {
    return (int) this.swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.InstrumentErrorVector_size(swigCPtr, this);
  }
  
  public void add(IInstrumentErrorProxy aX) {
    WelvavexSsiTotalStationJNI.InstrumentErrorVector_add(swigCPtr, this, 
        IInstrumentErrorProxy.getCPtr(aX), aX);
  }
  
  public IInstrumentErrorProxy get(int aIndex) {
    long cPtr = WelvavexSsiTotalStationJNI.InstrumentErrorVector_get(swigCPtr, this, aIndex);
    // A native address of 0 maps to null; any other entry is wrapped without ownership, so
    // deleting that wrapper leaves the list's element intact.
    return (cPtr == 0) ? null : new IInstrumentErrorProxy(cPtr, false);
  }
  
  public InstrumentErrorVector() {
    this(WelvavexSsiTotalStationJNI.new_InstrumentErrorVector(), true);
  }
  
}
