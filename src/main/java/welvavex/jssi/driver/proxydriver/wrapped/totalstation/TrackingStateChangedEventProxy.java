/*
 * Wraps a native event reporting a tracking state, with the same pointer-and-ownership lifecycle
 * as TrackingObservationsEventProxy. The state crosses the JNI boundary as an int, converted with
 * swigValue() and swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TrackingStateChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TrackingStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TrackingStateChangedEventProxy obj) {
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
        WelvavexSsiTotalStationJNI.delete_TrackingStateChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof TrackingStateChangedEventProxy)
      equal = ((TrackingStateChangedEventProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public TrackingStateChangedEventProxy(TrackingStateProxy lastTrackingState) {
    // The state is sent as its integer value, so a null argument throws NullPointerException
    // before any native call.
    this(WelvavexSsiTotalStationJNI.new_TrackingStateChangedEventProxy(lastTrackingState.swigValue()), true);
  }
  
  public TrackingStateProxy getTrackingState() {
    // The native int is mapped back through TrackingStateProxy.swigToEnum, which throws
    // IllegalArgumentException if it matches no constant.
    return TrackingStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TrackingStateChangedEventProxy_getTrackingState(swigCPtr, this));
  }
  
}
