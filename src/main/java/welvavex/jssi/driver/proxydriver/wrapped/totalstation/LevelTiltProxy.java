/*
 * Java handle over a native level-tilt record holding a tilt state plus trunnion and sighting
 * values. Every getter and setter crosses to WelvavexSsiTotalStationJNI, so the values live only
 * on the native side, and the tilt state travels as an integer code converted through
 * TiltStateProxy. The three public constructors each create an owned native record that delete
 * frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class LevelTiltProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected LevelTiltProxy(long aCPtr, boolean aMemoryOwn) {
    swigCMemOwn = aMemoryOwn;
    swigCPtr = aCPtr;
  }
  
  protected static long getCPtr(LevelTiltProxy aObj) {
    return (aObj == null) ? 0 : aObj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Ownership is cleared before the native free, so repeated calls or the finalizer do not free
   * the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_LevelTiltProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object aObj) {
    return (aObj instanceof LevelTiltProxy && 
        ((LevelTiltProxy)aObj).swigCPtr == this.swigCPtr);
  }
  
  public int hashCode() {
    return (int) this.swigCPtr;
  }
  
  public LevelTiltProxy(TiltStateProxy aTiltState, double aTrunnion, double aSighting) {
    // The tilt state is sent as its swigValue code, so a null state throws NullPointerException
    // before the native record is created.
    this(WelvavexSsiTotalStationJNI.new_LevelTiltProxy__SWIG_0(aTiltState.swigValue(), aTrunnion, aSighting), true);
  }
  
  public TiltStateProxy getTiltState() {
    // A code unknown to TiltStateProxy makes swigToEnum throw IllegalArgumentException.
    return TiltStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.LevelTiltProxy_getTiltState(swigCPtr, this));
  }
  
  public void setTiltState(TiltStateProxy aTiltState) {
    // A null state fails here on swigValue before any native write.
    WelvavexSsiTotalStationJNI.LevelTiltProxy_setTiltState(swigCPtr, this, aTiltState.swigValue());
  }
  
  public double getTrunnion() {
    return WelvavexSsiTotalStationJNI.LevelTiltProxy_getTrunnion(swigCPtr, this);
  }
  
  public void setTrunnion(double aTrunnion) {
    WelvavexSsiTotalStationJNI.LevelTiltProxy_setTrunnion(swigCPtr, this, aTrunnion);
  }
  
  public double getSighting() {
    return WelvavexSsiTotalStationJNI.LevelTiltProxy_getSighting(swigCPtr, this);
  }
  
  public void setSighting(double aSighting) {
    WelvavexSsiTotalStationJNI.LevelTiltProxy_setSighting(swigCPtr, this, aSighting);
  }
  
  public LevelTiltProxy() {
    // Initial field values are whatever the native default constructor sets.
    this(WelvavexSsiTotalStationJNI.new_LevelTiltProxy__SWIG_1(), true);
  }
  
  public LevelTiltProxy(LevelTiltProxy aSwigP0) {
    // Creates an independent owned native copy of aSwigP0; a null argument passes address 0.
    this(WelvavexSsiTotalStationJNI.new_LevelTiltProxy__SWIG_2(LevelTiltProxy.getCPtr(aSwigP0), aSwigP0), true);
  }
  
}
