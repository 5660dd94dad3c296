/*
 * Holds a native vector of doubles through a pointer. The no-argument constructor creates and owns
 * it, and add appends values. size and get read the values back through JNI calls that take both
 * the pointer and this wrapper, and delete releases the native storage.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class DoubleVectorGNSS {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected DoubleVectorGNSS(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(DoubleVectorGNSS obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        // A zero pointer marks a wrapper that is already released. Only an owning wrapper calls
        // the native delete, while a non-owning one just drops its pointer.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_DoubleVectorGNSS(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object o) {
        return ((o instanceof DoubleVectorGNSS) &&
            (((DoubleVectorGNSS)o).swigCPtr == swigCPtr));
    }

    /**
     * Keeps only the low 32 bits of the pointer, so wrappers equal by pointer always share a hash.
     */
    public int hashCode() {
        return (int)swigCPtr;
    }

    public long size() {
        return WelvavexSsiGnssJNI.DoubleVectorGNSS_size(swigCPtr, this);
    }

    public void add(double value) {
        WelvavexSsiGnssJNI.DoubleVectorGNSS_add(swigCPtr, this, value);
    }

    public double get(int pos) {
        return WelvavexSsiGnssJNI.DoubleVectorGNSS_get(swigCPtr, this, pos);
    }

    public DoubleVectorGNSS() {
        this(WelvavexSsiGnssJNI.new_DoubleVectorGNSS(), true);
    }
}
