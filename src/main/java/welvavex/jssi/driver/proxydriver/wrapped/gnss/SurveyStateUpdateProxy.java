/*
 * Java handle to a native survey state update built from a survey state. The state crosses JNI as
 * its int value, and getSurveyState converts the returned int back with
 * SurveyStateProxy.swigToEnum. The handle owns the native object that its public constructor
 * creates and frees it in delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SurveyStateUpdateProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SurveyStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SurveyStateUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native call, so a later delete or finalize does nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SurveyStateUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object o) {
    return ((o instanceof SurveyStateUpdateProxy) && ((SurveyStateUpdateProxy) o).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    return (int)(swigCPtr);
  }

  public SurveyStateUpdateProxy(SurveyStateProxy state) {
    // state must not be null, because its swigValue is read before the native constructor runs.
    this(WelvavexSsiGnssJNI.new_SurveyStateUpdateProxy(state.swigValue()), true);
  }

  public SurveyStateProxy getSurveyState() {
    return SurveyStateProxy.swigToEnum(WelvavexSsiGnssJNI.SurveyStateUpdateProxy_getSurveyState(swigCPtr, this));
  }

}
