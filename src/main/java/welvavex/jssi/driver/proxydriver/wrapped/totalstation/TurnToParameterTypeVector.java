/*
 * Wraps a native vector of parameter-type codes behind a long handle. Constants cross as their int
 * codes and come back through swigToEnum. The native memory is released once, by delete or
 * finalize, when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToParameterTypeVector {
    public TurnToParameterTypeVector() {
        // Creates and owns a new empty native vector.
        this(WelvavexSsiTotalStationJNI.new_TurnToParameterTypeVector(), true);
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TurnToParameterTypeVector_size(swigCPtr, this);
    }

    public void add(TurnToParameterTypeProxy proxy) {
        // Only the int code is sent; the constant itself is not stored on the Java side.
        WelvavexSsiTotalStationJNI.TurnToParameterTypeVector_add(swigCPtr, this, proxy.swigValue());
    }

    public TurnToParameterTypeProxy get(int n) {
        // An int outside the known codes makes swigToEnum throw IllegalArgumentException.
        return TurnToParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TurnToParameterTypeVector_get(swigCPtr, this, n));
    }

    protected TurnToParameterTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToParameterTypeVector proxy) {
        // Null gives handle 0.
        return (proxy == null) ? 0 : proxy.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Dropping ownership first, then zeroing the handle, makes any second call a
                // no-op.
                swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToParameterTypeVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof TurnToParameterTypeVector) {
            equal = ((TurnToParameterTypeVector) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        // Uses the low 32 bits of the handle, consistent with equals; for example, 0x200000001
        // hashes to 1.
        return (int) swigCPtr;
    }

    private long swigCPtr;

    protected boolean swigCMemOwn;
}
