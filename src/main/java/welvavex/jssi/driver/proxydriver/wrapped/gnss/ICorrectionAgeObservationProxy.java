/*
 * Java handle for a native correction-age observation, a GNSS observation whose getAge returns a
 * double from the native side. The constructor upcasts the pointer for the base and keeps its own;
 * delete frees the native object only when owned, zeroes the pointer, then calls the base delete
 * so both levels end at zero.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionAgeObservationProxy extends IGNSSObservationProxy {
    private long swigCPtr;

    protected ICorrectionAgeObservationProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICorrectionAgeObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionAgeObservationProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionAgeObservationProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ICorrectionAgeObservationProxy)
            equal = (((ICorrectionAgeObservationProxy) obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    /**
     * Follows the stored pointer, as equals does, so handles over one native object hash alike.
     */
    public int hashCode() {
        return (int) swigCPtr;
    }

    public double getAge() {
        return WelvavexSsiGnssJNI.ICorrectionAgeObservationProxy_getAge(swigCPtr, this);
    }
}
