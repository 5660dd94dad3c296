/*
 * Wraps a native update object that carries one reference station, held by the handle swigCPtr and
 * reached through WelvavexSsiGnssJNI. The single public constructor creates an owned native object
 * from a station's handle. getReferenceStation returns that station as a new owning
 * ReferenceStationProxy. delete frees the native object only while this wrapper owns it, then
 * zeroes the handle so later calls and finalize do nothing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReferenceStationUpdateProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  protected ReferenceStationUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceStationUpdateProxy obj) {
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
        WelvavexSsiGnssJNI.delete_ReferenceStationUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReferenceStationUpdateProxy) {
      equal = (((ReferenceStationUpdateProxy) obj).swigCPtr == this.swigCPtr);
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public ReferenceStationUpdateProxy(ReferenceStationProxy refStation) {
    // A null station reaches native code as handle 0 through getCPtr.
    this(WelvavexSsiGnssJNI.new_ReferenceStationUpdateProxy(ReferenceStationProxy.getCPtr(refStation), refStation), true);
  }

  public ReferenceStationProxy getReferenceStation() {
    return new ReferenceStationProxy(WelvavexSsiGnssJNI.ReferenceStationUpdateProxy_getReferenceStation(swigCPtr, this), true);
  }
}
