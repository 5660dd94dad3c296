/*
 * Wraps a native TCP correction-source settings object so Java code can read and change its server
 * address and port and register connection-status listeners. Each accessor passes the stored
 * native pointer and this wrapper to a matching WelvavexSsiGnssJNI call. The constructor hands an
 * upcast pointer to the base wrapper but keeps the derived pointer here, and delete releases the
 * derived native object before the base wrapper runs its own release.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceTCPSettingsProxy extends ICorrectionDataSourceProxy {
  private long swigCPtr;

  protected ICorrectionDataSourceTCPSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICorrectionDataSourceTCPSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native delete and zeroes the pointer, so a repeat call,
   * such as finalize after an explicit delete, frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ICorrectionDataSourceTCPSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ICorrectionDataSourceTCPSettingsProxy) && ((ICorrectionDataSourceTCPSettingsProxy) obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address, so different pointers can share a hash code;
    // equals still compares the full addresses.
    return (int) swigCPtr;
  }

  public void addConnectionStateListener(IRTKConnectionStatusListenerProxy listener) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_addConnectionStateListener(swigCPtr, this, IRTKConnectionStatusListenerProxy.getCPtr(listener), listener);
  }

  public void removeConnectionStateListener(IRTKConnectionStatusListenerProxy listener) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_removeConnectionStateListener(swigCPtr, this, IRTKConnectionStatusListenerProxy.getCPtr(listener), listener);
  }

  public String getServerAddress() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_getServerAddress(swigCPtr, this);
  }

  public void setServerAddress(String val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_setServerAddress(swigCPtr, this, val);
  }

  public int getServerPort() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_getServerPort(swigCPtr, this);
  }

  public void setServerPort(int val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceTCPSettingsProxy_setServerPort(swigCPtr, this, val);
  }

}
