/*
 * Wraps a native vector of log parameter types through a raw pointer and forwards each call to
 * WelvavexSsiGnssJNI along with this object. Elements cross as integers: add sends swigValue, and
 * get maps the returned integer back through LogParameterTypeProxy.swigToEnum, which throws
 * IllegalArgumentException when no constant matches. The public constructor allocates a native
 * vector that this object owns, and finalize calls delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LogParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LogParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogParameterTypeVector obj) {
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
      // Clearing the pointer before freeing makes a second delete, such as finalize after an
      // explicit call, do nothing.
      swigCPtr = 0;
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LogParameterTypeVector(localSwigCPtr);
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LogParameterTypeVector) {
      equal = ((LogParameterTypeVector)obj).swigCPtr == this.swigCPtr;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public long size() {
    long size = WelvavexSsiGnssJNI.LogParameterTypeVector_size(swigCPtr, this);
    return size;
  }

  public void add(LogParameterTypeProxy value) {
    WelvavexSsiGnssJNI.LogParameterTypeVector_add(swigCPtr, this, value.swigValue());
  }

  public LogParameterTypeProxy get(int index) {
    LogParameterTypeProxy value = LogParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.LogParameterTypeVector_get(swigCPtr, this, index));
    return value;
  }

  public LogParameterTypeVector() {
    this(WelvavexSsiGnssJNI.new_LogParameterTypeVector(), true);
  }

}
