/*
 * Wraps a native mount-point list behind a pointer and an ownership flag. Each public constructor
 * creates the native object through WelvavexSsiGnssJNI and takes ownership of it. delete frees the
 * native object, and finalize falls back to delete. getList returns a wrapper that does not own
 * its vector.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class MountPointListProxy {
  /**
   * Set when this wrapper must free the native object; delete clears it first, so the free happens
   * at most once.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected MountPointListProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so null passes to the native side as a zero pointer.
   */
  protected static long getCPtr(MountPointListProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it does nothing after the first call because the pointer is then 0. A
   * non-owning wrapper only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_MountPointListProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same native address.
   */
  public boolean equals(Object o) {
    if (o instanceof MountPointListProxy)
      return ((MountPointListProxy)o).swigCPtr == this.swigCPtr;
    else
      return false;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address.
    return (int)swigCPtr;
  }

  public MountPointListProxy(StringVectorGNSS list) {
    this(WelvavexSsiGnssJNI.new_MountPointListProxy__SWIG_0(StringVectorGNSS.getCPtr(list), list), true);
  }

  public MountPointListProxy() {
    this(WelvavexSsiGnssJNI.new_MountPointListProxy__SWIG_1(), true);
  }

  public MountPointListProxy(MountPointListProxy o) {
    this(WelvavexSsiGnssJNI.new_MountPointListProxy__SWIG_2(MountPointListProxy.getCPtr(o), o), true);
  }

  /**
   * The wrapper is created with ownership false, so deleting it frees nothing.
   */
  public StringVectorGNSS getList() {
    return new StringVectorGNSS(WelvavexSsiGnssJNI.MountPointListProxy_getList(swigCPtr, this), false);
  }

}
