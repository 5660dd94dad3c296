/*
 * Java handle for a native 3D point in spherical form, a subclass of I3DPointProxy that holds a
 * horizontal angle, a vertical angle and a slope distance. Each getter and setter passes the
 * stored native address to a JNI call, so the values exist only in native memory. The
 * three-argument constructor allocates an owned native point, and the (cPtr, owns) constructor
 * wraps an existing one. delete frees the point only when owned and then runs the superclass
 * delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class Spherical3DPointProxy extends I3DPointProxy {
  private long swigCPtr;

  public Spherical3DPointProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass is given the upcast address of the base part, not cPtr itself.
    super(WelvavexSsiCommonJNI.Spherical3DPointProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Spherical3DPointProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // An address of 0 marks a handle that was already deleted, so a second delete, such as the one
    // from finalize after an explicit call, does nothing here.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_Spherical3DPointProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof Spherical3DPointProxy && ((Spherical3DPointProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public Spherical3DPointProxy(double horizontalAngle, double verticalAngle, double slopeDistance) {
    // The three values go to native code unchanged, since the Java side does no unit conversion or
    // range check.
    this(WelvavexSsiCommonJNI.new_Spherical3DPointProxy(horizontalAngle, verticalAngle, slopeDistance), true);
  }

  public double getHorizontalAngle() {
    return WelvavexSsiCommonJNI.Spherical3DPointProxy_getHorizontalAngle(swigCPtr, this);
  }

  public void setHorizontalAngle(double horizontalAngle) {
    // Each setter updates one field of the native point in place and leaves the other two
    // unchanged.
    WelvavexSsiCommonJNI.Spherical3DPointProxy_setHorizontalAngle(swigCPtr, this, horizontalAngle);
  }

  public double getVerticalAngle() {
    return WelvavexSsiCommonJNI.Spherical3DPointProxy_getVerticalAngle(swigCPtr, this);
  }

  public void setVerticalAngle(double verticalAngle) {
    WelvavexSsiCommonJNI.Spherical3DPointProxy_setVerticalAngle(swigCPtr, this, verticalAngle);
  }

  public double getSlopeDistance() {
    return WelvavexSsiCommonJNI.Spherical3DPointProxy_getSlopeDistance(swigCPtr, this);
  }

  public void setSlopeDistance(double slopeDistance) {
    WelvavexSsiCommonJNI.Spherical3DPointProxy_setSlopeDistance(swigCPtr, this, slopeDistance);
  }

}
