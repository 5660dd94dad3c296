/*
 * Java handle over a native list of int values; size, add and get each cross to
 * WelvavexSsiTotalStationJNI with the stored address. Only the public no-argument constructor
 * creates an owned list, which delete or the finalizer frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IntVectorTS {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected IntVectorTS(long aCPtr, boolean aMemoryOwn) {
    swigCMemOwn = aMemoryOwn;
    swigCPtr = aCPtr;
  }
  
  /**
   * A null handle is passed to native code as address 0.
   */
  protected static long getCPtr(IntVectorTS aObj) {
    return (aObj == null) ? 0 : aObj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IntVectorTS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object aObj) {
    return (aObj instanceof IntVectorTS && 
        ((IntVectorTS)aObj).swigCPtr == this.swigCPtr);
  }
  
  public int hashCode() {
    // Only the low 32 bits of the address are kept, so 0x100000010 and 0x10 hash alike; equals
    // still tells them apart by the full address.
    return (int) this.swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiTotalStationJNI.IntVectorTS_size(swigCPtr, this);
  }
  
  public void add(int aData) {
    WelvavexSsiTotalStationJNI.IntVectorTS_add(swigCPtr, this, aData);
  }
  
  public int get(int aIndex) {
    return WelvavexSsiTotalStationJNI.IntVectorTS_get(swigCPtr, this, aIndex);
  }
  
  public IntVectorTS() {
    this(WelvavexSsiTotalStationJNI.new_IntVectorTS(), true);
  }
  
}
