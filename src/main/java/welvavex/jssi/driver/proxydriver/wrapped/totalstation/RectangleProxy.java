/*
 * Wraps a native rectangle that is reached through a raw pointer, and sends every read and write
 * of X, Y, Width and Height to static JNI functions. The pointer and an ownership flag are set
 * once, in the constructor. delete, whether called directly or from finalize, frees the native
 * object only when this wrapper owns it, and then sets the pointer to 0. Accessors called after
 * that pass 0 to native code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class RectangleProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RectangleProxy(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers can hand a null rectangle to native code as a null
   * pointer.
   */
  protected static long getCPtr(RectangleProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The nonzero check and the synchronized lock mean a second call, or finalize after an explicit
   * delete, never frees the same object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so an owned object is released once even if
        // the pointer were read again.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_RectangleProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Two wrappers are equal when they hold the same native address, even if only one of them owns
   * it.
   */
  public boolean equals(Object obj) {
           if (obj instanceof RectangleProxy)
           return ((RectangleProxy) obj).swigCPtr == swigCPtr;
           else
           return false;
    }

  public int hashCode() {
           // Keeps only the low 32 bits of the address, so equal wrappers still get equal hash
           // codes.
           return (int)swigCPtr;
           }

  /**
   * Both public constructors pass true, so the new wrapper owns the native rectangle and delete
   * will free it.
   */
  public RectangleProxy() {
    this(WelvavexSsiTotalStationJNI.new_RectangleProxy__SWIG_0(), true);
  }

  public RectangleProxy(int x, int y, int width, int height) {
    this(WelvavexSsiTotalStationJNI.new_RectangleProxy__SWIG_1(x, y, width, height), true);
  }

  public void setX(int value) {
    WelvavexSsiTotalStationJNI.RectangleProxy_X_set(swigCPtr, this, value);
  }

  public int getX() {
    return WelvavexSsiTotalStationJNI.RectangleProxy_X_get(swigCPtr, this);
  }

  public void setY(int value) {
    WelvavexSsiTotalStationJNI.RectangleProxy_Y_set(swigCPtr, this, value);
  }

  public int getY() {
    return WelvavexSsiTotalStationJNI.RectangleProxy_Y_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    WelvavexSsiTotalStationJNI.RectangleProxy_Width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return WelvavexSsiTotalStationJNI.RectangleProxy_Width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    WelvavexSsiTotalStationJNI.RectangleProxy_Height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return WelvavexSsiTotalStationJNI.RectangleProxy_Height_get(swigCPtr, this);
  }

}
