/*
 * Java handle on a native RTK connection status update that carries one GPRSNtripStartStatusProxy
 * value. The status goes in as its int swigValue when the native object is created. getStatus
 * returns it as an int, which swigToEnum maps back to a constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RTKConnectionStatusUpdateProxy {
  protected boolean swigCMemOwn;

  private long swigCPtr;

  protected RTKConnectionStatusUpdateProxy(long swigCPtr, boolean inputSwigCMemOwn) {
    swigCMemOwn = inputSwigCMemOwn;
    long swigCPtr1 = swigCPtr;
    this.swigCPtr = swigCPtr1;
  }

  protected static long getCPtr(RTKConnectionStatusUpdateProxy obj) {
    long swigCPtr;
    if (obj == null) {
      swigCPtr = 0L;
    } else {
      swigCPtr = obj.swigCPtr;
    }
    return swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RTKConnectionStatusUpdateProxy(swigCPtr);
      }
      swigCPtr = 0L;
    } 
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof RTKConnectionStatusUpdateProxy) {
      RTKConnectionStatusUpdateProxy other = (RTKConnectionStatusUpdateProxy)obj;

      // Two wrappers are equal exactly when they hold the same native address, whichever of them
      // owns it.
      equal = (other.swigCPtr == swigCPtr);
    } 
    return equal;
  }

  @Override
  public int hashCode() {
    int hashCode = (int) swigCPtr;
    return hashCode;
  }

  public RTKConnectionStatusUpdateProxy(GPRSNtripStartStatusProxy status) {
    // This wrapper owns the new native object, so delete or finalize releases it. A null status
    // throws NullPointerException before any native call.
    this(WelvavexSsiGnssJNI.new_RTKConnectionStatusUpdateProxy(status.swigValue()), true);
  }

  public GPRSNtripStartStatusProxy getStatus() {
    int i = WelvavexSsiGnssJNI.RTKConnectionStatusUpdateProxy_getStatus(swigCPtr, this);
    GPRSNtripStartStatusProxy gPRSNtripStartStatusProxy = GPRSNtripStartStatusProxy.swigToEnum(i);
    return gPRSNtripStartStatusProxy;
  }
}
