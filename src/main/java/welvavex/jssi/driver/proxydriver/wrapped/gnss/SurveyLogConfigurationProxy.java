/*
 * Wraps a native survey-log configuration that holds an antenna-height configuration. The
 * constructor and setter pass the antenna object's handle to JNI, and the getter wraps the handle
 * JNI returns. Ownership follows swigCMemOwn, so only a wrapper created as owner frees memory in
 * delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SurveyLogConfigurationProxy {
  protected static long getCPtr(SurveyLogConfigurationProxy obj) {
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
        WelvavexSsiGnssJNI.delete_SurveyLogConfigurationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof SurveyLogConfigurationProxy)) {
      equal = ((SurveyLogConfigurationProxy) obj).swigCPtr == swigCPtr;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public SurveyLogConfigurationProxy(AntennaHeightConfigurationProxy antennaHeightConfig) {
    // getCPtr gives 0 for a null argument, so in that case JNI receives a zero handle.
    this(WelvavexSsiGnssJNI.new_SurveyLogConfigurationProxy(AntennaHeightConfigurationProxy.getCPtr(antennaHeightConfig),
        antennaHeightConfig), true);
  }

  public AntennaHeightConfigurationProxy getAntennaHeightConfiguration() {
    long configCopy =
        WelvavexSsiGnssJNI.SurveyLogConfigurationProxy_getAntennaHeightConfiguration(swigCPtr, this);
    // The new wrapper is created without ownership, so calling delete on it never frees the native
    // object. A zero handle yields null instead of a wrapper.
    return (configCopy == 0) ? null : new AntennaHeightConfigurationProxy(configCopy, false);
  }

  public void setAntennaHeightConfiguration(AntennaHeightConfigurationProxy newConfig) {
    WelvavexSsiGnssJNI.SurveyLogConfigurationProxy_setAntennaHeightConfiguration(
        swigCPtr, this, AntennaHeightConfigurationProxy.getCPtr(newConfig), newConfig);
  }

  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SurveyLogConfigurationProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
}
