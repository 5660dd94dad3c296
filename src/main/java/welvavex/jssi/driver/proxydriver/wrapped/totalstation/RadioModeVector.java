/*
 * Java handle for a native vector of radio modes. Each call hands the raw pointer and this to
 * WelvavexSsiTotalStationJNI, add stores a mode's swigValue, and get maps the stored int back with
 * RadioModeProxy.swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class RadioModeVector {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected RadioModeVector(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(RadioModeVector vector) {
        // Passing null yields pointer 0.
        return vector == null?0L:vector.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_RadioModeVector(this.swigCPtr);
            }

            // After this the wrapper holds 0, and any further delete call returns at once.
            this.swigCPtr = 0L;
        }

    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RadioModeVector && ((RadioModeVector)o).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.RadioModeVector_size(this.swigCPtr, this);
    }

    public void add(RadioModeProxy proxy) {
        WelvavexSsiTotalStationJNI.RadioModeVector_add(this.swigCPtr, this, proxy.swigValue());
    }

    public RadioModeProxy get(int index) {
        return RadioModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.RadioModeVector_get(this.swigCPtr, this, index));
    }

    public RadioModeVector() {
        // The new native vector is owned, so delete or finalize will free it.
        this(WelvavexSsiTotalStationJNI.new_RadioModeVector(), true);
    }
}
