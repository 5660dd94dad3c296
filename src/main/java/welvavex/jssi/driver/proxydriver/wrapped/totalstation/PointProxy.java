/*
 * Wraps a native point holding integer X and Y, and each getter and setter forwards the raw
 * pointer and this to WelvavexSsiTotalStationJNI. Both public constructors create and own a new
 * native point, and delete releases it at most once, whether called directly or from finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class PointProxy {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected PointProxy(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(PointProxy proxy) {
        // A null wrapper maps to a zero pointer.
        return proxy == null?0L:proxy.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_PointProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash follow the native address, so two wrappers over one point are equal;
        // hashCode keeps only the low 32 bits.
        return o instanceof PointProxy && ((PointProxy)o).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public PointProxy() {
        this(WelvavexSsiTotalStationJNI.new_PointProxy__SWIG_0(), true);
    }

    public PointProxy(int x, int y) {
        this(WelvavexSsiTotalStationJNI.new_PointProxy__SWIG_1(x, y), true);
    }

    public void setX(int x) {
        WelvavexSsiTotalStationJNI.PointProxy_X_set(this.swigCPtr, this, x);
    }

    public int getX() {
        return WelvavexSsiTotalStationJNI.PointProxy_X_get(this.swigCPtr, this);
    }

    public void setY(int y) {
        WelvavexSsiTotalStationJNI.PointProxy_Y_set(this.swigCPtr, this, y);
    }

    public int getY() {
        return WelvavexSsiTotalStationJNI.PointProxy_Y_get(this.swigCPtr, this);
    }
}
