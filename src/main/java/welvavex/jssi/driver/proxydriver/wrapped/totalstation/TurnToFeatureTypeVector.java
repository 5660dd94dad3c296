/*
 * Wraps a native vector of feature-type codes behind a long handle. add sends a constant's int
 * code, and get turns the returned int back into a constant through swigToEnum. delete or finalize
 * frees the native vector once, and only if this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToFeatureTypeVector {
    public TurnToFeatureTypeVector() {
        // The public constructor owns the new native vector, so delete frees it.
        this(WelvavexSsiTotalStationJNI.new_TurnToFeatureTypeVector(), true);
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TurnToFeatureTypeVector_size(swigCPtr, this);
    }

    public void add(TurnToFeatureTypeProxy proxy) {
        WelvavexSsiTotalStationJNI.TurnToFeatureTypeVector_add(swigCPtr, this, proxy.swigValue());
    }

    public TurnToFeatureTypeProxy get(int n) {
        // An int the enum does not know makes swigToEnum throw IllegalArgumentException.
        return TurnToFeatureTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TurnToFeatureTypeVector_get(swigCPtr, this, n));
    }

    protected TurnToFeatureTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToFeatureTypeVector proxy) {
        // A null wrapper maps to handle 0.
        return (proxy == null) ? 0 : proxy.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is cleared before the native call, and the handle is then zeroed. A
                // repeated call, including one from finalize, therefore skips the free.
                swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToFeatureTypeVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof TurnToFeatureTypeVector) {
            equal = ((TurnToFeatureTypeVector) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        // Keeps the low 32 bits of the handle, so equal handles give equal hashes; for example,
        // 0x100000010 hashes to 16.
        return (int) swigCPtr;
    }

    private long swigCPtr;

    protected boolean swigCMemOwn;
}
