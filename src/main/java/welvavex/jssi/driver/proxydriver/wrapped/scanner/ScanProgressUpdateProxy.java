/*
 * Java handle for a native progress update that pairs an estimate with a completion percentage.
 * The public constructor creates native memory this object owns. delete frees it once and zeroes
 * the pointer, and finalize calls delete as a fallback. Getters forward the stored pointer to
 * native accessors.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class ScanProgressUpdateProxy {

    public ScanProgressUpdateProxy(IScanEstimateProxy estimate, double percentage) {
        // The estimate is passed both as a raw pointer and as the Java object. getCPtr gives 0 for
        // a null estimate.
        this(WelvavexSsiScannerJNI.new_ScanProgressUpdateProxy(IScanEstimateProxy.getCPtr(estimate), estimate, percentage), true);
    }

    protected ScanProgressUpdateProxy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ScanProgressUpdateProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiScannerJNI.delete_ScanProgressUpdateProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * The returned wrapper is built with ownership false, so deleting or finalizing it never frees
     * the native estimate. Each call creates a new wrapper, but those wrappers compare equal
     * because they hold the same pointer.
     */
    public IScanEstimateProxy getEstimate() {
        long cPtr = WelvavexSsiScannerJNI.ScanProgressUpdateProxy_getEstimate(swigCPtr, this);
        return new IScanEstimateProxy(cPtr, false);
    }

    public double getPrecentageDone() {
        double ret = WelvavexSsiScannerJNI.ScanProgressUpdateProxy_getPrecentageDone(swigCPtr, this);
        return ret;
    }

    /**
     * Two handles are equal only when they hold the same native pointer. Two handles that have
     * both been deleted compare equal, since both pointers are 0.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ScanProgressUpdateProxy) {
            equal = ((ScanProgressUpdateProxy) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    private long swigCPtr;
    protected boolean swigCMemOwn;

}
