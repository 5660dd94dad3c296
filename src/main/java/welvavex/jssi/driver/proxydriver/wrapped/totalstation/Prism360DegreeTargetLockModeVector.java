/*
 * Holds a pointer to a native vector of target-lock modes and forwards size, add and get to
 * WelvavexSsiTotalStationJNI. Modes go in as their swigValue ints and come back through
 * Prism360DegreeTargetLockModeProxy.swigToEnum, so a stored int that matches no constant ends in
 * IllegalArgumentException. Only a wrapper built by the public constructor owns the native vector
 * and frees it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class Prism360DegreeTargetLockModeVector {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected Prism360DegreeTargetLockModeVector(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(Prism360DegreeTargetLockModeVector vector) {
        return vector == null?0L:vector.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            // Clearing the ownership flag before the native delete, and zeroing the pointer
            // afterwards, stops repeated delete or finalize calls from freeing the vector twice.
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_Prism360DegreeTargetLockModeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Prism360DegreeTargetLockModeVector && ((Prism360DegreeTargetLockModeVector)o).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        // Truncates the 64-bit address to int, which stays consistent with equals comparing
        // addresses.
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.Prism360DegreeTargetLockModeVector_size(this.swigCPtr, this);
    }

    public void add(Prism360DegreeTargetLockModeProxy proxy) {
        WelvavexSsiTotalStationJNI.Prism360DegreeTargetLockModeVector_add(this.swigCPtr, this, proxy.swigValue());
    }

    public Prism360DegreeTargetLockModeProxy get(int index) {
        return Prism360DegreeTargetLockModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.Prism360DegreeTargetLockModeVector_get(this.swigCPtr, this, index));
    }

    public Prism360DegreeTargetLockModeVector() {
        this(WelvavexSsiTotalStationJNI.new_Prism360DegreeTargetLockModeVector(), true);
    }
}
