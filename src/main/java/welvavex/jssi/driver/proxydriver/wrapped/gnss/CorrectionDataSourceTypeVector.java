/*
 * Wraps a native vector of correction source kinds behind a raw handle, storing each element as
 * its integer code and turning it back into a constant on read. The public constructor creates a
 * native vector that this wrapper owns. delete frees it at most once and zeroes the handle, and
 * finalize calls delete as a fallback.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class CorrectionDataSourceTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CorrectionDataSourceTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CorrectionDataSourceTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_CorrectionDataSourceTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Equality and the hash depend only on the native handle, so two wrappers of the same vector are
   * equal; hashCode keeps the low 32 bits.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof CorrectionDataSourceTypeVector)
      equal = ((CorrectionDataSourceTypeVector)obj).swigCPtr == swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.CorrectionDataSourceTypeVector_size(swigCPtr, this);
  }

  public void add(CorrectionDataSourceTypeProxy item) {
    WelvavexSsiGnssJNI.CorrectionDataSourceTypeVector_add(swigCPtr, this, item.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the native side returns a code with no matching constant.
   */
  public CorrectionDataSourceTypeProxy get(int index) {
    return CorrectionDataSourceTypeProxy.swigToEnum(WelvavexSsiGnssJNI.CorrectionDataSourceTypeVector_get(swigCPtr, this, index));
  }

  public CorrectionDataSourceTypeVector() {
    this(WelvavexSsiGnssJNI.new_CorrectionDataSourceTypeVector(), true);
  }

}
