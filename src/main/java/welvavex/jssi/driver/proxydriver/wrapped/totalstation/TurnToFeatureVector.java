/*
 * Wraps a native vector of feature objects behind a long handle. Elements go in as native pointers
 * and come back as non-owning ITurnToFeatureProxy wrappers. delete or finalize frees the native
 * vector at most once, and only when this wrapper owns it, as it does after the public
 * constructor.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToFeatureVector {
    public TurnToFeatureVector() {
        this(WelvavexSsiTotalStationJNI.new_TurnToFeatureVector(), true);
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TurnToFeatureVector_size(swigCPtr, this);
    }

    public void add(ITurnToFeatureProxy proxy) {
        WelvavexSsiTotalStationJNI.TurnToFeatureVector_add(swigCPtr, this, ITurnToFeatureProxy.getCPtr(proxy), proxy);
    }

    public ITurnToFeatureProxy get(int n) {
        long cPtr = WelvavexSsiTotalStationJNI.TurnToFeatureVector_get(swigCPtr, this, n);
        // Pointer 0 becomes null. Otherwise the element wrapper is made non-owning, so deleting it
        // never frees the element.
        return (cPtr == 0) ? null : new ITurnToFeatureProxy(cPtr, false);
    }

    protected TurnToFeatureVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToFeatureVector proxy) {
        return (proxy == null) ? 0 : proxy.swigCPtr;
    }

    protected void finalize() {
        // Frees the native vector on collection if delete was not called earlier.
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Clearing the flag before the native call keeps a later delete or finalize from
                // freeing the same vector twice.
                swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToFeatureVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof TurnToFeatureVector) {
            // Equal means wrapping the same native address, not holding equal elements.
            equal = ((TurnToFeatureVector) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    private long swigCPtr;

    protected boolean swigCMemOwn;
}
