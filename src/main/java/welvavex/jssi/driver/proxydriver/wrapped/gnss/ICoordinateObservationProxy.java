/*
 * Java handle for a native coordinate observation, a GNSS observation that yields a position. The
 * constructor upcasts the pointer for IGNSSObservationProxy and keeps its own; delete frees the
 * native object when owned, then delegates to the base. getCoordinates wraps each native result in
 * a new CoordinatesProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICoordinateObservationProxy extends IGNSSObservationProxy {

    protected ICoordinateObservationProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICoordinateObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ICoordinateObservationProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
	/**
	 * Zero for a deleted handle, and what getCPtr returns for null.
	 */
	private long swigCPtr;

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICoordinateObservationProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ICoordinateObservationProxy)
            equal = (((ICoordinateObservationProxy) obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public CoordinatesProxy getCoordinates() {
        // Passes true as the ownership flag, unlike the base-settings getter, which passes false.
        return new CoordinatesProxy(WelvavexSsiGnssJNI.ICoordinateObservationProxy_getCoordinates(swigCPtr, this), true);
    }

}
