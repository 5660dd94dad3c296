/*
 * Wraps a native vector of measurement types behind a raw pointer and forwards size, add and get
 * to WelvavexSsiTotalStationJNI along with this. Constants cross the boundary as ints: add sends
 * swigValue, and get turns the returned int back through swigToEnum, which throws if the int
 * matches no constant. The public constructor owns its native vector; delete frees it once, and
 * finalize calls delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class MeasurementTypeVector {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected MeasurementTypeVector(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    protected static long getCPtr(MeasurementTypeVector vector) {
        return vector == null?0L:vector.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        // Zeroing the pointer makes later delete calls do nothing; a wrapper that does not own its
        // vector only drops the pointer.
        if(this.swigCPtr != 0L) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_MeasurementTypeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeasurementTypeVector && ((MeasurementTypeVector)o).swigCPtr == this.swigCPtr;
    }

    @Override
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiTotalStationJNI.MeasurementTypeVector_size(this.swigCPtr, this);
    }

    public void add(MeasurementTypeProxy proxy) {
        WelvavexSsiTotalStationJNI.MeasurementTypeVector_add(this.swigCPtr, this, proxy.swigValue());
    }

    public MeasurementTypeProxy get(int index) {
        return MeasurementTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.MeasurementTypeVector_get(this.swigCPtr, this, index));
    }

    public MeasurementTypeVector() {
        this(WelvavexSsiTotalStationJNI.new_MeasurementTypeVector(), true);
    }
}
