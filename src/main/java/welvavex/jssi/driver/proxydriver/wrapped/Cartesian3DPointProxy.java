/*
 * Adds a z coordinate to Cartesian2DPointProxy. Each level of the class chain holds its own upcast
 * address of the same native point.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class Cartesian3DPointProxy extends Cartesian2DPointProxy {
  private long swigCPtr;

  public Cartesian3DPointProxy(long cPtr, boolean cMemoryOwn) {
    // The 2D constructor upcasts once more, so this object carries three addresses: its own, the
    // 2D one and the I2DPointProxy one.
    super(WelvavexSsiCommonJNI.Cartesian3DPointProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Cartesian3DPointProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // For an owning 3D point, the native object is freed here and swigCMemOwn is cleared, so the
      // next Cartesian2DPointProxy.delete finds the flag false and only zeroes its own pointer.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_Cartesian3DPointProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    // Compares only this level's address; getX and getY use the 2D address.
    return obj instanceof Cartesian3DPointProxy && ((Cartesian3DPointProxy) obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public Cartesian3DPointProxy(double _x, double _y, double _z) {
    this(WelvavexSsiCommonJNI.new_Cartesian3DPointProxy__SWIG_0(_x, _y, _z), true);
  }

  public Cartesian3DPointProxy(Cartesian3DPointProxy refVal) {
    this(WelvavexSsiCommonJNI.new_Cartesian3DPointProxy__SWIG_1(Cartesian3DPointProxy.getCPtr(refVal), refVal), true);
  }

  public double getZ() {
    return WelvavexSsiCommonJNI.Cartesian3DPointProxy_getZ(swigCPtr, this);
  }

  public void setZ(double newVal) {
    WelvavexSsiCommonJNI.Cartesian3DPointProxy_setZ(swigCPtr, this, newVal);
  }

}
