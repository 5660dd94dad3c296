/*
 * Wraps a native string vector by handle and delegates size, add and get to JNI calls that receive
 * both the handle and this object. Equality and hashing follow the handle value.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class StringVectorGNSS {
  protected static long getCPtr(StringVectorGNSS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native memory only when this wrapper owns it, then zeroes the handle. Later calls,
   * including the one from finalize, then do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_StringVectorGNSS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof StringVectorGNSS)) {
      equal = ((StringVectorGNSS) obj).swigCPtr == swigCPtr;
    }
    return equal;
  }

  @Override
  public int hashCode() {
    // Truncates the handle to its low 32 bits, so equal handles give equal hashes.
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.StringVectorGNSS_size(swigCPtr, this);
  }

  public void add(String x) {
    WelvavexSsiGnssJNI.StringVectorGNSS_add(swigCPtr, this, x);
  }

  public String get(int i) {
    return WelvavexSsiGnssJNI.StringVectorGNSS_get(swigCPtr, this, i);
  }

  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StringVectorGNSS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Allocates a new native vector and owns it, so delete frees it.
   */
  public StringVectorGNSS() {
    this(WelvavexSsiGnssJNI.new_StringVectorGNSS(), true);
  }
}
