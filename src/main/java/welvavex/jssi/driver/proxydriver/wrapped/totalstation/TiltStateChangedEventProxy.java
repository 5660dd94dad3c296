/*
 * Wraps a native tilt-state-changed event that Java reaches only through the raw pointer swigCPtr.
 * The public constructor builds the native event from a TiltStateProxy's integer value and takes
 * ownership of it. getTiltState turns the native integer back into a constant through
 * TiltStateProxy.swigToEnum. delete, or finalize on collection, frees the native object at most
 * once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TiltStateChangedEventProxy {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TiltStateChangedEventProxy(long nativePointer, boolean ownMemory) {
        this.swigCMemOwn = ownMemory;
        this.swigCPtr = nativePointer;
    }

    protected static long getCPtr(TiltStateChangedEventProxy proxy) {
        return proxy == null ? 0L : proxy.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    /**
     * Ownership is cleared before the native free, and the pointer is zeroed even for non-owned
     * objects, so a second call (explicit or from finalize) does nothing; synchronized keeps the
     * two from racing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TiltStateChangedEventProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TiltStateChangedEventProxy && ((TiltStateChangedEventProxy)other).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        // Keeps only the low 32 bits of the pointer, which is consistent with equals because equal
        // pointers give equal hashes.
        return (int)this.swigCPtr;
    }

    public TiltStateChangedEventProxy(TiltStateProxy state) {
        this(WelvavexSsiTotalStationJNI.new_TiltStateChangedEventProxy(state.swigValue()), true);
    }

    public TiltStateProxy getTiltState() {
        return TiltStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TiltStateChangedEventProxy_getTiltState(this.swigCPtr, this));
    }
}
