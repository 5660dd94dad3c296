/*
 * Java handle on a native positioning-settings object. The public constructor creates and owns it.
 * getParameters and add reach its parameters through WelvavexSsiGnssJNI, passing the raw pointer
 * along with this wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PositioningSettingsProxy {
  protected boolean swigCMemOwn;

  private long swigCPtr;

  protected PositioningSettingsProxy(long swigCPtr, boolean inputSwigCMemOwn) {
    swigCMemOwn = inputSwigCMemOwn;
    long swigCPtr1 = swigCPtr;
    this.swigCPtr = swigCPtr1;
  }

  protected static long getCPtr(PositioningSettingsProxy obj) {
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
    // Follows the same release rule as the vectors: the ownership flag is cleared first and the
    // pointer is zeroed afterwards.
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_PositioningSettingsProxy(swigCPtr);
      }
      swigCPtr = 0L;
    } 
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof PositioningSettingsProxy) {
      PositioningSettingsProxy other = (PositioningSettingsProxy)obj;

      equal = (other.swigCPtr == swigCPtr);
    } 
    return equal;
  }

  @Override
  public int hashCode() {
    int hashCode = (int) swigCPtr;
    return hashCode;
  }

  public PositioningSettingsProxy() {
    this(WelvavexSsiGnssJNI.new_PositioningSettingsProxy(), true);
  }

  public IPositioningParameterVector getParameters() {
    long long1 = WelvavexSsiGnssJNI.PositioningSettingsProxy_getParameters(swigCPtr, this);
    // The vector wrapper is created with ownership false, so deleting or finalizing it never frees
    // the native memory it points to.
    IPositioningParameterVector iPositioningParameterVector = new IPositioningParameterVector(long1, false);
    return iPositioningParameterVector;
  }

  public void add(IPositioningParameterProxy param) {
    // Passes the parameter's raw pointer, fetched with getCPtr, together with the wrapper itself.
    // This call leaves param's ownership flag unchanged.
    WelvavexSsiGnssJNI.PositioningSettingsProxy_add(swigCPtr, this, IPositioningParameterProxy.getCPtr(param), param);
  }
}
