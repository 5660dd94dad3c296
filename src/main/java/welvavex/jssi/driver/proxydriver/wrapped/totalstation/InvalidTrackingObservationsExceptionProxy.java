/*
 * Java handle over a native tracking-observation exception derived from SsiExceptionProxy,
 * carrying three failure flags alongside the base message and native error code. The derived
 * address lives here, while the base class receives the upcast address, so each level holds the
 * pointer that its own native calls expect. Both public constructors create owned native objects,
 * which delete frees before handing over to the base class.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.SsiExceptionProxy;

public class InvalidTrackingObservationsExceptionProxy extends SsiExceptionProxy {
  private long swigCPtr;
  
  protected InvalidTrackingObservationsExceptionProxy(long aCPtr, boolean aMemoryOwn) {
    // The native address is converted to its base-class form for SsiExceptionProxy, and the
    // unconverted address is kept for this class's own calls.
    super(WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_SWIGUpcast(aCPtr), aMemoryOwn);
    swigCPtr = aCPtr;
  }
  
  protected static long getCPtr(InvalidTrackingObservationsExceptionProxy aObj) {
    return (aObj == null) ? 0 : aObj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * swigCMemOwn is the inherited flag; it is cleared before the native free so only one free
   * happens, and SsiExceptionProxy.delete then runs for the base part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_InvalidTrackingObservationsExceptionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public boolean equals(Object aObj) {
    return (aObj instanceof InvalidTrackingObservationsExceptionProxy && 
        ((InvalidTrackingObservationsExceptionProxy)aObj).swigCPtr == this.swigCPtr);
  }
  
  public int hashCode() {
    // Only the low 32 bits of the derived address are kept, so distinct objects can share a hash
    // while equals still compares full addresses.
    return (int) this.swigCPtr;
  }
  
  public InvalidTrackingObservationsExceptionProxy(boolean aTiltOfRange, boolean aWrongTargetDistance, boolean aTargetLostOnMeasurement, String aMessage, int aNativeError) {
    // Flags are passed in order as tilt, target distance and target lost, followed by the message
    // and native error code.
    this(WelvavexSsiTotalStationJNI.new_InvalidTrackingObservationsExceptionProxy__SWIG_0(aTiltOfRange, aWrongTargetDistance, aTargetLostOnMeasurement, aMessage, aNativeError), true);
  }
  
  public boolean isTiltOutOfRange() {
    return WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_isTiltOutOfRange(swigCPtr, this);
  }
  
  public boolean isWrongTargetDistance() {
    return WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_isWrongTargetDistance(swigCPtr, this);
  }
  
  public boolean isTargetLostOnMeasurement() {
    return WelvavexSsiTotalStationJNI.InvalidTrackingObservationsExceptionProxy_isTargetLostOnMeasurement(swigCPtr, this);
  }
  
  public InvalidTrackingObservationsExceptionProxy(InvalidTrackingObservationsExceptionProxy aExc) {
    // Creates an owned native copy of aExc's native object; a null aExc passes address 0.
    this(WelvavexSsiTotalStationJNI.new_InvalidTrackingObservationsExceptionProxy__SWIG_1(InvalidTrackingObservationsExceptionProxy.getCPtr(aExc), aExc), true);
  }
  
}
