/*
 * Holds a native logging-session settings object through a raw pointer and forwards getters,
 * setters and parameter operations to WelvavexSsiGnssJNI, passing this object with the pointer.
 * Enum arguments cross as swigValue integers and come back through swigToEnum. The public
 * constructor creates a native object this wrapper owns; delete frees it only when owned, and
 * finalize calls delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Settings of a logging session. */
public class LogSettingsProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogSettingsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    long localSwigCPtr;
    if (swigCPtr != 0) {
      localSwigCPtr = swigCPtr;
      swigCPtr = 0;
      // A non-owning wrapper only drops its pointer here, and the native object is left for its
      // owner to free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogSettingsProxy(localSwigCPtr);
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LogSettingsProxy) {
      equal = ((LogSettingsProxy)obj).swigCPtr == this.swigCPtr;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    // Truncates the 64-bit pointer to int, so objects that are equal, because they share a
    // pointer, get equal hashes.
    return (int) this.swigCPtr;
  }

  /**
   * Gets Logging session type. */
  public SurveyLogSessionTypeProxy getLogSessionType() {
    SurveyLogSessionTypeProxy value = SurveyLogSessionTypeProxy.swigToEnum(WelvavexSsiGnssJNI.LogSettingsProxy_getLogSessionType(swigCPtr, this));
    return value;
  }

  /**
   * Sets Logging session type. */
  public void setLogSessionType(SurveyLogSessionTypeProxy value) {
    WelvavexSsiGnssJNI.LogSettingsProxy_setLogSessionType(swigCPtr, this, value.swigValue());
  }

  /**
   * Creates a new session. */
  public LogSettingsProxy(SurveyLogSessionTypeProxy type) {
    this(WelvavexSsiGnssJNI.new_LogSettingsProxy(type.swigValue()), true);
  }

  /**
   * Search session for a session parameter. */
  public ILogParameterProxy getLogParameter(LogParameterTypeProxy type) {
    long cPtr = WelvavexSsiGnssJNI.LogSettingsProxy_getLogParameter(swigCPtr, this, type.swigValue());
    // A zero pointer means the session has no such parameter and yields null; a found parameter is
    // wrapped without ownership, so deleting that wrapper leaves the parameter in these settings.
    return (cPtr == 0) ? null : new ILogParameterProxy(cPtr, false);
  }

  /**
   * query if session contains session parameter. */
  public boolean hasLogParameter(LogParameterTypeProxy type) {
    boolean value = WelvavexSsiGnssJNI.LogSettingsProxy_hasLogParameter(swigCPtr, this, type.swigValue());
    return value;
  }

  /**
   * Adds a new session parameter. */
  public void add(ILogParameterProxy value) {
    WelvavexSsiGnssJNI.LogSettingsProxy_add(swigCPtr, this, ILogParameterProxy.getCPtr(value), value);
  }
}
