/*
 * Holds a native pointer to a positioning observation update and calls through WelvavexSsiGnssJNI
 * on it. swigCMemOwn decides whether delete frees the native object; delete and finalize both
 * release it at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PositioningObservationUpdateProxy {
    private long swigCPtr;

    /**
     * True only for objects this wrapper created; a wrapper made with false never frees the native
     * object.
     */
    protected boolean swigCMemOwn;

    protected PositioningObservationUpdateProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(PositioningObservationUpdateProxy obj) {
        // Gives 0 for a null wrapper.
        return obj == null ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_PositioningObservationUpdateProxy(swigCPtr);
            }
            // The pointer is cleared even when not owned, so later delete calls do nothing.
            swigCPtr = 0;
        }
    }

    @Override public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof PositioningObservationUpdateProxy)
            equal = ((PositioningObservationUpdateProxy)obj).swigCPtr == this.swigCPtr;
        return equal;
    }

    @Override public int hashCode() {
        // Truncates the pointer to its low 32 bits, which keeps equal wrappers, equal by pointer,
        // on equal hashes.
        return (int)swigCPtr;
    }

    public PositioningObservationUpdateProxy(GNSSObservationContainerProxy observartions) {
        this(WelvavexSsiGnssJNI.new_PositioningObservationUpdateProxy(GNSSObservationContainerProxy.getCPtr(observartions), observartions), true);
    }

    public GNSSObservationContainerProxy getObservations() {
        // The returned wrapper does not own the container, so deleting it leaves the native object
        // alone.
        return new GNSSObservationContainerProxy(WelvavexSsiGnssJNI.PositioningObservationUpdateProxy_getObservations(swigCPtr, this), false);
    }

}
