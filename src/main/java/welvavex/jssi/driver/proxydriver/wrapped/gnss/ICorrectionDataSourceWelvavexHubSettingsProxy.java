/*
 * Wraps a native hub correction-source settings object: boolean feature flags, local server
 * address, port, user, password and mount point, a local correction type and a local data format,
 * plus connection-status listener registration. Each getter and setter forwards the stored native
 * pointer and this wrapper to a WelvavexSsiGnssJNI call. The nested LocalCorrectionTypeProxy class
 * maps the native integer for the correction type to one of three fixed constants and back. It
 * uses swigToEnum for reads and swigValue for writes. Ownership and release follow the base
 * correction-source wrapper: the constructor upcasts the pointer for the base class, and delete
 * frees this level first.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceWelvavexHubSettingsProxy extends ICorrectionDataSourceProxy {
  private long swigCPtr;

  protected ICorrectionDataSourceWelvavexHubSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICorrectionDataSourceWelvavexHubSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete, so a second call, from finalize or from user
   * code, does not free the object again. The base wrapper is then asked to release its own part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ICorrectionDataSourceWelvavexHubSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ICorrectionDataSourceWelvavexHubSettingsProxy) && ((ICorrectionDataSourceWelvavexHubSettingsProxy) obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public boolean getUseLocalSettings() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getUseLocalSettings(swigCPtr, this);
  }

  public void setUseLocalSettings(boolean val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setUseLocalSettings(swigCPtr, this, val);
  }

  public boolean getUseRTXFallBack() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getUseRTXFallBack(swigCPtr, this);
  }

  public void setUseRTXFallBack(boolean val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setUseRTXFallBack(swigCPtr, this, val);
  }

  public boolean getUseSurveyMonitor() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getUseSurveyMonitor(swigCPtr, this);
  }

  public void setUseSurveyMonitor(boolean val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setUseSurveyMonitor(swigCPtr, this, val);
  }

  public void addConnectionStateListener(IRTKConnectionStatusListenerProxy listener) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_addConnectionStateListener(swigCPtr, this, IRTKConnectionStatusListenerProxy.getCPtr(listener), listener);
  }

  public void removeConnectionStateListener(IRTKConnectionStatusListenerProxy listener) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_removeConnectionStateListener(swigCPtr, this, IRTKConnectionStatusListenerProxy.getCPtr(listener), listener);
  }

  /**
   * Enum-like class: each constant pairs a name with an integer that matches the native value.
   * swigNext tracks the next integer to hand out while the constants are being built.
   */
  public static final class LocalCorrectionTypeProxy {
    private static char[] encodedChars;
    private static int decodeCounter;
    private static int lookupCounter = 1;
    private static long decodeKey;
    private static int swigNext;
    public final static LocalCorrectionTypeProxy LocalCorrectionType_Unknown;
    public final static LocalCorrectionTypeProxy LocalCorrectionType_NTRIP;
    public final static LocalCorrectionTypeProxy LocalCorrectionType_DirectIP;
    private static LocalCorrectionTypeProxy[] swigValues;

    static {
      // Must run before any decodeString call, because decodeString reads the encodedChars table
      // and the decodeKey that are set here.
      initDecoder();
      // Each constant uses the one-argument constructor, so swigNext numbers them 0, 1 and 2 in
      // this order. That matches their positions in swigValues and lets swigToEnum take its
      // direct-index path.
      LocalCorrectionType_Unknown = new LocalCorrectionTypeProxy(decodeString(27, '\0', 20).intern());
      LocalCorrectionType_NTRIP = new LocalCorrectionTypeProxy(decodeString(25, '\u3da5', 47).intern());
      LocalCorrectionType_DirectIP = new LocalCorrectionTypeProxy(decodeString(28, '\udb13', 72).intern());
      swigValues = new LocalCorrectionTypeProxy[] { LocalCorrectionType_Unknown, LocalCorrectionType_NTRIP, LocalCorrectionType_DirectIP };
    }

    // Decodes a string from the shared character table, XOR-ing each char with its index times the key and with initialChar.
    private static String decodeString(int length, char initialChar, int startIndex) {
      char[] buffer = new char[length];
      for (int i = 0; i < length; i++) {
        int counterStep = lookupCounter + 111;
        decodeCounter = counterStep % 128;
        int counterParity = counterStep % 2;
        buffer[i] = (char) (encodedChars[startIndex + i] ^ (i * decodeKey) ^ initialChar );
      }
      return new String(buffer);
    }

    public final int swigValue() {
      return swigValue;
    }

    public final String toString() {
      return swigName;
    }

    public static LocalCorrectionTypeProxy swigToEnum(int swigValue) {
      // Fast path for dense numbering: a native value of 1 indexes swigValues[1]. It is returned
      // only if that constant's own value is also 1. Negative or out-of-range values skip to the
      // scan below.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }

      // Fallback linear scan for values that do not sit at their own index, which happens only if
      // a constructor with an explicit value breaks the 0, 1, 2 order.
      for (int i = 0; i < swigValues.length; i++) {
        int counterStep = decodeCounter + 27;
        lookupCounter = counterStep % 128;
        int counterParity = counterStep % 2;
        if (swigValues[i].swigValue == swigValue) {
          return swigValues[i];
        }
      }

      // No constant matched, so an IllegalArgumentException is thrown. Its message joins two
      // decoded text fragments, the class and the rejected value.
      throw new IllegalArgumentException(decodeString(8, '\uee92', 0).intern() + LocalCorrectionTypeProxy.class + decodeString(12, '\ue33b', 8).intern() + swigValue);
    }

    private LocalCorrectionTypeProxy(String swigName) {
      this.swigName = swigName;
      // Post-increment: this constant takes the current counter value and the next constant gets
      // one more.
      swigValue = swigNext++;
    }

    private LocalCorrectionTypeProxy(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Later implicitly numbered constants continue from this explicit value; for example, value
      // 5 makes the next one 6.
      swigNext = swigValue+1;
    }

    private LocalCorrectionTypeProxy(String swigName, LocalCorrectionTypeProxy swigEnum) {
      this.swigName = swigName;
      // Shares the other constant's integer, so two names can map to the same native value;
      // swigToEnum then returns whichever one it finds first.
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    static void initDecoder() {
      decodeKey = -6207474436255327680L;
      encodedChars = new char[] {};
    }

    private final int swigValue;
    private final String swigName;
  }


  public LocalCorrectionTypeProxy getLocalCorrectionType() {
    // The native integer is turned into a constant by swigToEnum, so a value outside the three
    // known ones raises IllegalArgumentException here.
    return LocalCorrectionTypeProxy.swigToEnum(WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getLocalCorrectionType(swigCPtr, this));
  }

  public void setLocalCorrectionType(LocalCorrectionTypeProxy val) {
    // Only the constant's integer reaches native code; passing null throws NullPointerException
    // before the JNI call.
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setLocalCorrectionType(swigCPtr, this, val.swigValue());
  }

  public String getLocalServerAddress() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getLocalServerAddress(swigCPtr, this);
  }

  public void setLocalServerAddress(String val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setLocalServerAddress(swigCPtr, this, val);
  }

  public int getLocalServerPort() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getLocalServerPort(swigCPtr, this);
  }

  public void setLocalServerPort(int val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setLocalServerPort(swigCPtr, this, val);
  }

  public String getLocalUser() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getLocalUser(swigCPtr, this);
  }

  public void setLocalUser(String val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setLocalUser(swigCPtr, this, val);
  }

  public String getLocalPassword() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getLocalPassword(swigCPtr, this);
  }

  public void setLocalPassword(String val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setLocalPassword(swigCPtr, this, val);
  }

  public String getLocalMountPoint() {
    return WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getLocalMountPoint(swigCPtr, this);
  }

  public void setLocalMountPoint(String val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setLocalMountPoint(swigCPtr, this, val);
  }

  public CorrectionDataFormatProxy getLocalCorrectionDataFormat() {
    // The format is exchanged with native code as an integer and converted through
    // CorrectionDataFormatProxy's own swigToEnum and swigValue, in the same way as the local
    // correction type.
    return CorrectionDataFormatProxy.swigToEnum(WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_getLocalCorrectionDataFormat(swigCPtr, this));
  }

  public void setLocalCorrectionDataFormat(CorrectionDataFormatProxy val) {
    WelvavexSsiGnssJNI.ICorrectionDataSourceWelvavexHubSettingsProxy_setLocalCorrectionDataFormat(swigCPtr, this, val.swigValue());
  }

}
