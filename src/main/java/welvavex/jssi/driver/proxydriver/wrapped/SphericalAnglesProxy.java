/*
 * Java handle for a native pair of spherical angles. It is a root wrapper class with its own
 * ownership flag rather than a subclass. Three constructors each allocate a native object this
 * handle owns: from two angles, with no arguments, or as a copy of another handle. add, isValid
 * and invalidate read or change state held only in native code.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class SphericalAnglesProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public SphericalAnglesProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SphericalAnglesProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * finalize runs the same delete, so a handle that was never explicitly deleted still frees its
   * owned native object once it is collected.
   */
  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_SphericalAnglesProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof SphericalAnglesProxy && ((SphericalAnglesProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of the address are kept, which is still enough for equal handles to
    // share a hash code.
    return (int)swigCPtr;
  }

  public void add(double sumHorizontalAngle, double sumVerticalAngle) {
    // Changes the native object in place and returns nothing, so the result shows through every
    // handle with this address.
    WelvavexSsiCommonJNI.SphericalAnglesProxy_add(swigCPtr, this, sumHorizontalAngle, sumVerticalAngle);
  }

  public SphericalAnglesProxy(double horizontalAngle, double verticalAngle) {
    this(WelvavexSsiCommonJNI.new_SphericalAnglesProxy__SWIG_0(horizontalAngle, verticalAngle), true);
  }

  public double getHorizontalAngle() {
    return WelvavexSsiCommonJNI.SphericalAnglesProxy_getHorizontalAngle(swigCPtr, this);
  }

  public double getVerticalAngle() {
    return WelvavexSsiCommonJNI.SphericalAnglesProxy_getVerticalAngle(swigCPtr, this);
  }

  public boolean isValid() {
    return WelvavexSsiCommonJNI.SphericalAnglesProxy_isValid(swigCPtr, this);
  }

  public void invalidate() {
    WelvavexSsiCommonJNI.SphericalAnglesProxy_invalidate(swigCPtr, this);
  }

  public SphericalAnglesProxy() {
    // Allocates through a separate JNI entry with no arguments, and the Java handle takes
    // ownership.
    this(WelvavexSsiCommonJNI.new_SphericalAnglesProxy__SWIG_1(), true);
  }

  public SphericalAnglesProxy(SphericalAnglesProxy other) {
    // The copy is a separate native object owned by this handle, so deleting one of the two
    // handles leaves the other usable. A null argument is passed as address 0.
    this(WelvavexSsiCommonJNI.new_SphericalAnglesProxy__SWIG_2(SphericalAnglesProxy.getCPtr(other), other), true);
  }

}
