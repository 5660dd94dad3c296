/*
 * Wraps a native vector of link parameter types behind a Java handle. The native pointer is kept
 * in swigCPtr and passed with every call to WelvavexSsiGnssJNI. Elements cross the boundary as
 * their int values and come back through LinkParameterTypeProxy.swigToEnum. The public constructor
 * allocates the vector and owns it, so delete or finalization frees it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Vector with LinkParameterTypeProxy elements.
 */
public class LinkParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected LinkParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LinkParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the native delete, and the pointer is zeroed after
        // it. A second delete, or a finalize after an explicit delete, therefore frees nothing.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LinkParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object other) {
    // Equality compares native pointers only, so two wrappers around the same vector are equal
    // even when just one of them owns it.
    return other instanceof LinkParameterTypeVector && ((LinkParameterTypeVector) other).swigCPtr == swigCPtr;
  }

  @Override
  public int hashCode() {
    // The hash is the low 32 bits of the pointer, which keeps it consistent with equals.
    return (int) swigCPtr;
  }

  /**
   * Gets the number of elements.
   */
  public long size() {
    return WelvavexSsiGnssJNI.LinkParameterTypeVector_size(swigCPtr, this);
  }

  /**
   * Adds new element.
   */
  public void add(LinkParameterTypeProxy obj) {
    // The element is passed by its int value, not as an object.
    WelvavexSsiGnssJNI.LinkParameterTypeVector_add(swigCPtr, this, obj.swigValue());
  }

  /**
   * Gets the element at specified index.
   */
  public LinkParameterTypeProxy get(int index) {
    return LinkParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.LinkParameterTypeVector_get(swigCPtr, this, index));
  }

  /**
   * Constructor.
   */
  public LinkParameterTypeVector() {
    this(WelvavexSsiGnssJNI.new_LinkParameterTypeVector(), true);
  }

}
