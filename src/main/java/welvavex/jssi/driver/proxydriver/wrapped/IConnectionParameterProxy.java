/*
 * Java handle for a native connection-parameter object, holding its address and whether this
 * wrapper is responsible for freeing it. The instance method passes the address together with this
 * to WelvavexSsiCommonJNI. The static get...Settings accessors pass the address of the given
 * object, or 0 when it is null, and wrap a non-zero result in the matching typed wrapper that does
 * not own it; a zero result gives null. delete frees the native object only when it is owned and
 * then zeroes the address, and finalize calls delete when the garbage collector reclaims the
 * wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IConnectionParameterProxy {

    /**
     * Native address; 0 means no object or already deleted.
     */
    private long swigCPtr;
    /**
     * True when delete must free the native object; wrappers returned by the static accessors
     * always start with false.
     */
    protected boolean swigCMemOwn;
  
    public IConnectionParameterProxy(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
  
    /**
     * Returns 0 for null so the static accessors can pass a null object straight to native code.
     */
    public static long getCPtr(IConnectionParameterProxy obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  
    protected void finalize() {
      delete();
    }
  
    /**
     * Synchronized so two threads cannot both find the object owned and free it twice; clearing
     * the flag and zeroing the address make any later call, including the one from finalize, do
     * nothing.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          WelvavexSsiCommonJNI.delete_IConnectionParameterProxy(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  
    /**
     * Equality is by native address, so two wrappers around the same native object are equal
     * whichever one owns it.
     */
    public boolean equals(Object obj) {
      if (obj instanceof IConnectionParameterProxy) {
        IConnectionParameterProxy temp = (IConnectionParameterProxy)obj;
        if (temp.swigCPtr == this.swigCPtr) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    }
  
    public int hashCode() {
      // The cast keeps only the low 32 bits of the address: equal wrappers always hash alike, but
      // different addresses can collide.
      return (int)this.swigCPtr;
    }
  
    public ConnectionParameterTypeProxy getConnectionParameterType() {
      // Native code returns an int code that ConnectionParameterTypeProxy.swigToEnum turns into a
      // constant.
      return ConnectionParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IConnectionParameterProxy_getConnectionParameterType(swigCPtr, this));
    }
  
    /**
     * The wrapper is created with ownership false, so deleting or finalizing it never frees native
     * memory; the result is null when native code returns address 0.
     */
    public static IConnectionParameterSerialSettingsProxy getSerialSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getSerialSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterSerialSettingsProxy(cPtr, false);
    }
  
    public static IConnectionParameterExternalSettingsProxy getExternalSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getExternalSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterExternalSettingsProxy(cPtr, false);
    }
  
    public static IConnectionParameterBluetoothSettingsProxy getBluetoothSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getBluetoothSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterBluetoothSettingsProxy(cPtr, false);
    }
  
    public static IConnectionParameterWifiSettingsProxy getWifiSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getWifiSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterWifiSettingsProxy(cPtr, false);
    }
  
    public static IConnectionParameterTCPIPSettingsProxy getTCPIPSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getTCPIPSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterTCPIPSettingsProxy(cPtr, false);
    }
  
    public static IConnectionParameterRadioSettingsProxy getRadioSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getRadioSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterRadioSettingsProxy(cPtr, false);
    }
  
    public static IConnectionParameterUSBSettingsProxy getUSBSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getUSBSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterUSBSettingsProxy(cPtr, false);
    }
  
    /**
     * The serial-number, PUK and PIN accessors follow the same rule: a non-owning wrapper, or null
     * for address 0.
     */
    public static IConnectionParameterSerialNumberProxy getSerialNumberSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getSerialNumberSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterSerialNumberProxy(cPtr, false);
    }
  
    public static IConnectionParameterPukProxy getPukSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getPukSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterPukProxy(cPtr, false);
    }
  
    public static IConnectionParameterPinProxy getPinSettings(IConnectionParameterProxy obj) {
      long cPtr = WelvavexSsiCommonJNI.IConnectionParameterProxy_getPinSettings(IConnectionParameterProxy.getCPtr(obj), obj);
      return cPtr == 0 ? null : new IConnectionParameterPinProxy(cPtr, false);
    }

 
  }
