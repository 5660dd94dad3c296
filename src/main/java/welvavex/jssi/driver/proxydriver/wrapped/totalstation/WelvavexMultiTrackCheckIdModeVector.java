/*
 * Wraps a native vector of multi-track check-id modes behind a long handle. add passes each mode
 * as its int code, and get converts the returned int back through
 * WelvavexMultiTrackCheckIdModeProxy.swigToEnum. The native vector is freed at most once, by
 * delete or finalize, when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class WelvavexMultiTrackCheckIdModeVector {
    public WelvavexMultiTrackCheckIdModeVector() {
        // The public constructor owns the vector it creates, so delete frees it.
        this(WelvavexSsiTotalStationJNI.new_WelvavexMultiTrackCheckIdModeVector(), true);
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.WelvavexMultiTrackCheckIdModeVector_size(swigCPtr, this);
    }

    public void add(WelvavexMultiTrackCheckIdModeProxy proxy) {
        // Sends only the mode's int code to native code.
        WelvavexSsiTotalStationJNI.WelvavexMultiTrackCheckIdModeVector_add(swigCPtr, this, proxy.swigValue());
    }

    public WelvavexMultiTrackCheckIdModeProxy get(int n) {
        // The int from native code is converted back to a mode by the enum's own lookup.
        return WelvavexMultiTrackCheckIdModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.WelvavexMultiTrackCheckIdModeVector_get(swigCPtr, this, n));
    }

    protected WelvavexMultiTrackCheckIdModeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(WelvavexMultiTrackCheckIdModeVector proxy) {
        // A null wrapper yields handle 0.
        return (proxy == null) ? 0 : proxy.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // Ownership is cleared before the free and the handle is zeroed after it, so
                // repeat calls do nothing.
                swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_WelvavexMultiTrackCheckIdModeVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof WelvavexMultiTrackCheckIdModeVector) {
            equal = ((WelvavexMultiTrackCheckIdModeVector) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        // Truncates the handle to its low 32 bits, so wrappers that are equal share a hash; for
        // example, 0x300000004 hashes to 4.
        return (int) swigCPtr;
    }

    private long swigCPtr;

    protected boolean swigCMemOwn;
}
