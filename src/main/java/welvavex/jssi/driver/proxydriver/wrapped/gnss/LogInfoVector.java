/*
 * Java handle to a native vector of ILogInfoProxy elements. Size, add and get forward the native
 * pointer to WelvavexSsiGnssJNI. The no-arg constructor owns the vector, and delete or
 * finalization frees it once. get returns non-owning wrappers, or null when the native side
 * returns pointer 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Vector with ILogInfoProxy elements.
 */
public class LogInfoVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogInfoVector obj) {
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
        // Reached only when this wrapper owns the vector, as it does for the no-arg constructor
        // and for LogInfoContainerProxy.getLogInfoList.
        WelvavexSsiGnssJNI.delete_LogInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LogInfoVector && ((LogInfoVector) other).swigCPtr == swigCPtr;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Gets the number of elements.
   */
  public long size() {
    return WelvavexSsiGnssJNI.LogInfoVector_size(swigCPtr, this);
  }

  /**
   * Adds new element.
   */
  public void add(ILogInfoProxy obj) {
    // The element is passed as its native pointer together with the Java object.
    WelvavexSsiGnssJNI.LogInfoVector_add(swigCPtr, this, ILogInfoProxy.getCPtr(obj), obj);
  }

  /**
   * Gets the element at specified index.
   */
  public ILogInfoProxy get(int index) {
    long cPtr = WelvavexSsiGnssJNI.LogInfoVector_get(swigCPtr, this, index);
    // The wrapper does not own the element, so its delete only zeroes the pointer and never frees
    // the native element.
    return (cPtr == 0) ? null : new ILogInfoProxy(cPtr, false);
  }

  /**
   * Constructor.
   */
  public LogInfoVector() {
    this(WelvavexSsiGnssJNI.new_LogInfoVector(), true);
  }

}
