/*
 * Wraps a native object built from an output string. getOutput reads the string back from the
 * native side. It follows the same ownership rules as the other wrappers: the public constructor
 * owns the object, and delete frees it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class NmeaOutputProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected NmeaOutputProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NmeaOutputProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned, and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_NmeaOutputProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object o) {
    if (o instanceof NmeaOutputProxy)
      return ((NmeaOutputProxy)o).swigCPtr == this.swigCPtr;
    else
      return false;
  }

  /**
   * Keeps only the low 32 bits of the address.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  public NmeaOutputProxy(String output) {
    this(WelvavexSsiGnssJNI.new_NmeaOutputProxy(output), true);
  }

  public String getOutput() {
    return WelvavexSsiGnssJNI.NmeaOutputProxy_getOutput(swigCPtr, this);
  }

}
