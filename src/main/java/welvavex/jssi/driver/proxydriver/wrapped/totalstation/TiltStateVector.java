/*
 * Wraps a native vector of tilt states behind the raw pointer swigCPtr. Elements cross the
 * boundary as integers: add sends TiltStateProxy.swigValue and get converts back with
 * TiltStateProxy.swigToEnum. The no-argument constructor creates and owns a new native vector,
 * which delete or finalize frees once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TiltStateVector {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected TiltStateVector(long nativePointer, boolean ownMemory) {
        this.swigCMemOwn = ownMemory;
        this.swigCPtr = nativePointer;
    }

    protected static long getCPtr(TiltStateVector vector) {
        return vector == null ? 0L : vector.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    /**
     * Clearing ownership before the free and zeroing the pointer afterwards makes repeated or
     * concurrent calls harmless.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TiltStateVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TiltStateVector && ((TiltStateVector)other).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.TiltStateVector_size(this.swigCPtr, this);
    }

    public void add(TiltStateProxy other) {
        WelvavexSsiTotalStationJNI.TiltStateVector_add(this.swigCPtr, this, other.swigValue());
    }

    public TiltStateProxy get(int key) {
        // Throws IllegalArgumentException if the native side returns an integer that matches no
        // TiltStateProxy constant.
        return TiltStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TiltStateVector_get(this.swigCPtr, this, key));
    }

    public TiltStateVector() {
        this(WelvavexSsiTotalStationJNI.new_TiltStateVector(), true);
    }
}
