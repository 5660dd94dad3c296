/*
 * Wraps a native two-dimensional point whose x and y are read and written through
 * WelvavexSsiCommonJNI. This class keeps its own native address, while the base I2DPointProxy is
 * given the upcast address. So one native object is reached through two pointers that share the
 * inherited ownership flag.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class Cartesian2DPointProxy extends I2DPointProxy {
  private long swigCPtr;

  public Cartesian2DPointProxy(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to its own type, while this class's methods
    // use the unconverted swigCPtr.
    super(WelvavexSsiCommonJNI.Cartesian2DPointProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Cartesian2DPointProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Frees only while still owning, and clears the flag first; super.delete() then runs for the
      // base part.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_Cartesian2DPointProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof Cartesian2DPointProxy && ((Cartesian2DPointProxy) obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public Cartesian2DPointProxy(double _x, double _y) {
    // Points created from coordinates or copied from refVal are owned by this wrapper.
    this(WelvavexSsiCommonJNI.new_Cartesian2DPointProxy__SWIG_0(_x, _y), true);
  }

  public Cartesian2DPointProxy(Cartesian2DPointProxy refVal) {
    this(WelvavexSsiCommonJNI.new_Cartesian2DPointProxy__SWIG_1(Cartesian2DPointProxy.getCPtr(refVal), refVal), true);
  }

  public double getX() {
    return WelvavexSsiCommonJNI.Cartesian2DPointProxy_getX(swigCPtr, this);
  }

  public void setX(double newVal) {
    WelvavexSsiCommonJNI.Cartesian2DPointProxy_setX(swigCPtr, this, newVal);
  }

  public double getY() {
    return WelvavexSsiCommonJNI.Cartesian2DPointProxy_getY(swigCPtr, this);
  }

  public void setY(double newVal) {
    WelvavexSsiCommonJNI.Cartesian2DPointProxy_setY(swigCPtr, this, newVal);
  }

}
