/*
 * Wraps a native vector of tracking modes behind the raw pointer swigCPtr. add sends
 * TrackingModeProxy.swigValue and get converts the returned integer with
 * TrackingModeProxy.swigToEnum. The no-argument constructor creates and owns a new native vector;
 * delete or finalize frees it once, and equals and hashCode compare wrappers by pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TrackingModeVector {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TrackingModeVector(long nativePointer, boolean ownMemory) {
        this.swigCMemOwn = ownMemory;
        this.swigCPtr = nativePointer;
    }

    protected static long getCPtr(TrackingModeVector vector) {
        return vector == null ? 0L : vector.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    /**
     * The ownership flag is cleared before the native free, and the pointer is zeroed afterwards,
     * so a second call does nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TrackingModeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TrackingModeVector && ((TrackingModeVector)other).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TrackingModeVector_size(this.swigCPtr, this);
    }

    public void add(TrackingModeProxy other) {
        WelvavexSsiTotalStationJNI.TrackingModeVector_add(this.swigCPtr, this, other.swigValue());
    }

    public TrackingModeProxy get(int key) {
        // Throws IllegalArgumentException if the stored integer matches no TrackingModeProxy
        // constant.
        return TrackingModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TrackingModeVector_get(this.swigCPtr, this, key));
    }

    public TrackingModeVector() {
        this(WelvavexSsiTotalStationJNI.new_TrackingModeVector(), true);
    }
}
