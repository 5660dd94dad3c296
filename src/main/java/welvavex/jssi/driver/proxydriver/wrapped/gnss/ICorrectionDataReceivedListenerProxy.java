/*
 * Java side of a native listener for correction-data updates that the native code can call back
 * into. The public constructor creates the native object, owned by this handle, then connects it
 * to this Java instance with director_connect. Overriding onCorrectionDataReceivedUpdate in a
 * subclass supplies the handler; the base version forwards to the native implementation. The
 * release and take methods move ownership of the native object between Java and native code,
 * keeping both sides in step.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataReceivedListenerProxy {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected ICorrectionDataReceivedListenerProxy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataReceivedListenerProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataReceivedListenerProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Clearing ownership first means delete only zeroes the pointer and does not free the native
     * object.
     */
    protected void swigDirectorDisconnect() {
        swigCMemOwn = false;
        delete();
    }

    /**
     * After this, delete and finalize leave the native object alone, and the native side is told
     * it owns it.
     */
    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.ICorrectionDataReceivedListenerProxy_change_ownership(this, swigCPtr, false);
    }

    /**
     * Makes this handle responsible for freeing the native object again, on both sides.
     */
    public void swigTakeOwnership() {
        swigCMemOwn = true;
        WelvavexSsiGnssJNI.ICorrectionDataReceivedListenerProxy_change_ownership(this, swigCPtr, true);
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ICorrectionDataReceivedListenerProxy)
            equal = (((ICorrectionDataReceivedListenerProxy) obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public void onCorrectionDataReceivedUpdate(CorrectionDataReceivedUpdateProxy arg0) {
        // Passes the update's raw pointer plus the object itself so it stays reachable during the
        // call.
        WelvavexSsiGnssJNI.ICorrectionDataReceivedListenerProxy_onCorrectionDataReceivedUpdate(swigCPtr, this, CorrectionDataReceivedUpdateProxy.getCPtr(arg0), arg0);
    }

    public ICorrectionDataReceivedListenerProxy() {
        this(WelvavexSsiGnssJNI.new_ICorrectionDataReceivedListenerProxy(), true);
        // Has to follow the this(...) call, because it needs swigCPtr and swigCMemOwn already set.
        WelvavexSsiGnssJNI.ICorrectionDataReceivedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
    }
}
