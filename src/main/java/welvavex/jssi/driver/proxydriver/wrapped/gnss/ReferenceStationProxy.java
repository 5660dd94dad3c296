/*
 * Wraps a native reference station record: a position, a name, a numeric id, an antenna height and
 * optional advanced base data, all held behind the handle swigCPtr and read through
 * WelvavexSsiGnssJNI. A station is created with or without base data, or copied from another
 * station, and in each case owns the new native object. Callers can check hasAdvancedBaseData
 * before asking for that data, and getCoordinates and getAdvancedBaseData each return a new
 * wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReferenceStationProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  protected ReferenceStationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceStationProxy obj) {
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
        WelvavexSsiGnssJNI.delete_ReferenceStationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReferenceStationProxy) {
      equal = (((ReferenceStationProxy) obj).swigCPtr == this.swigCPtr);
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public ReferenceStationProxy(CoordinatesProxy position, String name, int id, double antennaHeight, AdvancedBaseDataProxy baseData) {
    // Position and base data are passed as native handles, and getCPtr maps a null argument to 0.
    this(WelvavexSsiGnssJNI.new_ReferenceStationProxy__SWIG_0(CoordinatesProxy.getCPtr(position), position, name, id, antennaHeight, AdvancedBaseDataProxy.getCPtr(baseData), baseData), true);
  }

  /**
   * Builds a station without advanced base data, through a separate native constructor.
   */
  public ReferenceStationProxy(CoordinatesProxy position, String name, int id, double antennaHeight) {
    this(WelvavexSsiGnssJNI.new_ReferenceStationProxy__SWIG_1(CoordinatesProxy.getCPtr(position), position, name, id, antennaHeight), true);
  }

  public ReferenceStationProxy(ReferenceStationProxy other) {
    this(WelvavexSsiGnssJNI.new_ReferenceStationProxy__SWIG_2(ReferenceStationProxy.getCPtr(other), other), true);
  }

  public CoordinatesProxy getCoordinates() {
    // The returned wrapper owns its native object, so its delete or finalize frees it
    // independently of this station.
    return new CoordinatesProxy(WelvavexSsiGnssJNI.ReferenceStationProxy_getCoordinates(swigCPtr, this), true);
  }

  public String getName() {
    return WelvavexSsiGnssJNI.ReferenceStationProxy_getName(swigCPtr, this);
  }

  public int getID() {
    return WelvavexSsiGnssJNI.ReferenceStationProxy_getID(swigCPtr, this);
  }

  public double getAntennaHeight() {
    return WelvavexSsiGnssJNI.ReferenceStationProxy_getAntennaHeight(swigCPtr, this);
  }

  public AdvancedBaseDataProxy getAdvancedBaseData() {
    // Same ownership as getCoordinates; hasAdvancedBaseData tells whether this station carries the
    // data.
    return new AdvancedBaseDataProxy(WelvavexSsiGnssJNI.ReferenceStationProxy_getAdvancedBaseData(swigCPtr, this), true);
  }

  public boolean hasAdvancedBaseData() {
    return WelvavexSsiGnssJNI.ReferenceStationProxy_hasAdvancedBaseData(swigCPtr, this);
  }
}
