/*
 * Wraps a native tilt-changed event as a raw pointer plus an ownership flag. The public
 * constructors create the native object and take ownership. delete, called directly or from
 * finalize, frees it at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TiltChangedEventProxy {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TiltChangedEventProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TiltChangedEventProxy proxy) {
        return proxy == null ? 0L : proxy.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    /**
     * Zeroing the pointer under the lock makes repeat calls no-ops, so a finalize after an
     * explicit delete frees nothing twice.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TiltChangedEventProxy(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TiltChangedEventProxy && ((TiltChangedEventProxy)other).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        // Keeps only the low 32 bits of the pointer, consistent with equals comparing pointers.
        return (int)this.swigCPtr;
    }

    public TiltChangedEventProxy(LevelTiltProxy tilt) {
        this(WelvavexSsiTotalStationJNI.new_TiltChangedEventProxy__SWIG_0(LevelTiltProxy.getCPtr(tilt), tilt), true);
    }

    /**
     * Each call wraps the returned pointer in a new LevelTiltProxy that owns it.
     */
    public LevelTiltProxy getTilt() {
        return new LevelTiltProxy(WelvavexSsiTotalStationJNI.TiltChangedEventProxy_getTilt(this.swigCPtr, this), true);
    }

    public TiltChangedEventProxy(TiltChangedEventProxy other) {
        this(WelvavexSsiTotalStationJNI.new_TiltChangedEventProxy__SWIG_1(getCPtr(other), other), true);
    }
}
