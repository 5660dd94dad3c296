/*
 * Java handle to a native vector of log info containers. Size, add and get forward the native
 * pointer to WelvavexSsiGnssJNI. The no-arg constructor owns the vector, and delete or
 * finalization frees it once. Elements come back as wrappers that do not own them.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Vector with LogInfoContainerProxy elements.
 */
public class LogInfoContainerVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogInfoContainerVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogInfoContainerVector obj) {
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
        // Runs only for an owning wrapper, and at most once, because the flag is cleared first.
        WelvavexSsiGnssJNI.delete_LogInfoContainerVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object other) {
    // Equality is by native pointer, so wrappers returned by separate get calls for the same
    // element compare equal.
    return other instanceof LogInfoContainerVector && ((LogInfoContainerVector) other).swigCPtr == swigCPtr;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Gets the number of elements.
   */
  public long size() {
    return WelvavexSsiGnssJNI.LogInfoContainerVector_size(swigCPtr, this);
  }

  /**
   * Adds new element.
   */
  public void add(LogInfoContainerProxy obj) {
    // The element goes across as its native pointer, with the Java object alongside it; a null
    // element becomes pointer 0 through getCPtr.
    WelvavexSsiGnssJNI.LogInfoContainerVector_add(swigCPtr, this, LogInfoContainerProxy.getCPtr(obj), obj);
  }

  /**
   * Gets the element at specified index.
   */
  public LogInfoContainerProxy get(int index) {
    long cPtr = WelvavexSsiGnssJNI.LogInfoContainerVector_get(swigCPtr, this, index);
    // A 0 pointer returns null. Otherwise the wrapper does not own the element, so calling delete
    // on it only clears its pointer and frees nothing.
    return (cPtr == 0) ? null : new LogInfoContainerProxy(cPtr, false);
  }

  /**
   * Constructor.
   */
  public LogInfoContainerVector() {
    this(WelvavexSsiGnssJNI.new_LogInfoContainerVector(), true);
  }

}
