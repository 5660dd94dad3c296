/*
 * Wraps a native vector of radio protocol types behind a raw pointer. add sends each
 * RadioProtocolTypeProxy as its swigValue, and get turns the stored integer back into a constant
 * through swigToEnum, which throws IllegalArgumentException for a number with no matching
 * constant. The no-argument constructor creates and owns the native vector, so delete or finalize
 * releases it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RadioProtocolTypeVector {
    protected boolean swigCMemOwn;
    private long swigCPtr;

    protected RadioProtocolTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * A null wrapper yields pointer 0, the same value a deleted wrapper holds.
     */
    protected static long getCPtr(RadioProtocolTypeVector obj) {
        if (obj == null)
            return 0L;
        else
            return obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_RadioProtocolTypeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        return obj instanceof RadioProtocolTypeVector && ((RadioProtocolTypeVector)obj).swigCPtr == this.swigCPtr;
    }

    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public long size() {
        return WelvavexSsiGnssJNI.RadioProtocolTypeVector_size(this.swigCPtr, this);
    }

    public void add(RadioProtocolTypeProxy x) {
        WelvavexSsiGnssJNI.RadioProtocolTypeVector_add(this.swigCPtr, this, x.swigValue());
    }

    public RadioProtocolTypeProxy get(int i) {
        return RadioProtocolTypeProxy.swigToEnum(WelvavexSsiGnssJNI.RadioProtocolTypeVector_get(this.swigCPtr, this, i));
    }

    public RadioProtocolTypeVector() {
        this(WelvavexSsiGnssJNI.new_RadioProtocolTypeVector(), true);
    }
}
