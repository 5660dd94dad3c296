/*
 * Wraps a native dial-in status update through a raw pointer. The public constructor passes a
 * GSMModemDialStatusProxy's integer value to the JNI layer and owns the result. getStatus reads
 * the integer back and maps it to the enum, and delete frees the native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class DialInStatusUpdateProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DialInStatusUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DialInStatusUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Setting the pointer to zero after the first release means a later finalize or a second
    // delete never frees the same native object again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_DialInStatusUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object o) {
    return ((o instanceof DialInStatusUpdateProxy) && 
      (((DialInStatusUpdateProxy)o).swigCPtr == swigCPtr));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public DialInStatusUpdateProxy(GSMModemDialStatusProxy status) {
    this(WelvavexSsiGnssJNI.new_DialInStatusUpdateProxy(status.swigValue()), true);
  }

  public GSMModemDialStatusProxy getStatus() {
    int internalEnum = WelvavexSsiGnssJNI.DialInStatusUpdateProxy_getStatus(swigCPtr, this);
    return GSMModemDialStatusProxy.swigToEnum(internalEnum);
  }

}
