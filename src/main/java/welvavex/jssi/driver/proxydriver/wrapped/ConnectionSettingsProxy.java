/*
 * Holds a Java handle to a native connection settings object. The object is built from a
 * connection type and optionally an IConnectionParameterVector, and the handle reads back the type
 * and the parameters. Each method passes the stored pointer together with this to a
 * WelvavexSsiCommonJNI call. Only an owning handle frees the native object, at most once, through
 * delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ConnectionSettingsProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public ConnectionSettingsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ConnectionSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete so a second delete, for example from
        // finalize, cannot free again.
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ConnectionSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ConnectionSettingsProxy)
      equal = (((ConnectionSettingsProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public ConnectionSettingsProxy(ConnectionTypeProxy type) {
    this(WelvavexSsiCommonJNI.new_ConnectionSettingsProxy__SWIG_0(type.swigValue()), true);
  }
  
  public ConnectionSettingsProxy(ConnectionTypeProxy type, IConnectionParameterVector connParamList) {
    // getCPtr yields 0 for a null list, and the list object itself is passed alongside its
    // pointer.
    this(WelvavexSsiCommonJNI.new_ConnectionSettingsProxy__SWIG_1(type.swigValue(), IConnectionParameterVector.getCPtr(connParamList), connParamList), true);
  }
  
  public ConnectionTypeProxy getConnectionType() {
    return ConnectionTypeProxy.swigToEnum(WelvavexSsiCommonJNI.ConnectionSettingsProxy_getConnectionType(swigCPtr, this));
  }
  
  public IConnectionParameterProxy getConnectionParameter(ConnectionParameterTypeProxy connParamType) {
    // The parameter wrapper is created without ownership, so calling delete on it leaves the
    // native parameter untouched.
    return new IConnectionParameterProxy(WelvavexSsiCommonJNI.ConnectionSettingsProxy_getConnectionParameter(swigCPtr, this, connParamType.swigValue()), false);
  }
  
  public boolean hasConnectionParameter(ConnectionParameterTypeProxy connParamType) {
    return WelvavexSsiCommonJNI.ConnectionSettingsProxy_hasConnectionParameter(swigCPtr, this, connParamType.swigValue());
  }
  
  public IConnectionParameterVector getConnectionParameters() {
    // Unlike getConnectionParameter, the returned vector wrapper owns its native vector, so its
    // delete or finalize frees it.
    return new IConnectionParameterVector(WelvavexSsiCommonJNI.ConnectionSettingsProxy_getConnectionParameters(swigCPtr, this), true);
  }
  
}
