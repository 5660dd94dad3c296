/*
 * Wraps a native time estimate through a pointer, and reads its elapsed, remaining and
 * predicted-duration values back through WelvavexSsiCommonJNI getters. Each public constructor
 * picks a different native constructor by its argument count and owns the result. The (long,
 * boolean) constructor adopts an existing pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class TimeEstimateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TimeEstimateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TimeEstimateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * finalize also runs this method, and synchronized keeps the two from releasing the same owned
   * pointer at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_TimeEstimateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof TimeEstimateProxy)
      equal = ((TimeEstimateProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public TimeEstimateProxy() {
    this(WelvavexSsiCommonJNI.new_TimeEstimateProxy__SWIG_0(), true);
  }

  public TimeEstimateProxy(long _timeElapsed, long _timeRemaining, long _predictedDuration) {
    this(WelvavexSsiCommonJNI.new_TimeEstimateProxy__SWIG_1(_timeElapsed, _timeRemaining, _predictedDuration), true);
  }

  public TimeEstimateProxy(long _timeElapsed) {
    // Only the elapsed value is supplied here, so the other two getters return whatever the native
    // constructor sets.
    this(WelvavexSsiCommonJNI.new_TimeEstimateProxy__SWIG_2(_timeElapsed), true);
  }

  public long getTimeElapsed() {
    return WelvavexSsiCommonJNI.TimeEstimateProxy_getTimeElapsed(swigCPtr, this);
  }

  public long getTimeRemaining() {
    return WelvavexSsiCommonJNI.TimeEstimateProxy_getTimeRemaining(swigCPtr, this);
  }

  public long getPredictedDuration() {
    return WelvavexSsiCommonJNI.TimeEstimateProxy_getPredictedDuration(swigCPtr, this);
  }

}
