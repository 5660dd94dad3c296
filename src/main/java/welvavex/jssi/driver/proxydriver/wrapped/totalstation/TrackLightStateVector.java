/*
 * Wraps a native vector of track-light states behind the raw pointer swigCPtr. add sends
 * TrackLightStateProxy.swigValue, and get converts the returned integer back with
 * TrackLightStateProxy.swigToEnum, which throws for an unknown value. The no-argument constructor
 * creates and owns a new native vector, and delete or finalize frees it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TrackLightStateVector {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TrackLightStateVector(long nativePointer, boolean ownMemory) {
        this.swigCMemOwn = ownMemory;
        this.swigCPtr = nativePointer;
    }

    protected static long getCPtr(TrackLightStateVector vector) {
        return vector == null ? 0L : vector.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    /**
     * Ownership is cleared before the native free and the pointer always zeroed, so later calls
     * from user code or finalize do nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TrackLightStateVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackLightStateVector && ((TrackLightStateVector)other).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        // Truncates the 64-bit pointer to its low 32 bits; equal pointers still hash equally, as
        // equals requires.
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TrackLightStateVector_size(this.swigCPtr, this);
    }

    public void add(TrackLightStateProxy other) {
        WelvavexSsiTotalStationJNI.TrackLightStateVector_add(this.swigCPtr, this, other.swigValue());
    }

    public TrackLightStateProxy get(int key) {
        return TrackLightStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TrackLightStateVector_get(this.swigCPtr, this, key));
    }

    public TrackLightStateVector() {
        this(WelvavexSsiTotalStationJNI.new_TrackLightStateVector(), true);
    }
}
