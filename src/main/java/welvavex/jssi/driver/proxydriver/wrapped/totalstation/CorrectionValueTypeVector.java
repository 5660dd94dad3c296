/*
 * Java handle for a native vector of correction value types. add passes each constant's int value,
 * and get maps the returned int back through CorrectionValueTypeProxy.swigToEnum. The no-argument
 * constructor allocates an owned vector. The protected constructor can wrap a foreign pointer
 * without taking ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class CorrectionValueTypeVector {

    public CorrectionValueTypeVector() {
        this(WelvavexSsiTotalStationJNI.new_CorrectionValueTypeVector(), true);
    }

    protected CorrectionValueTypeVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Static form so a null argument yields pointer 0 instead of a NullPointerException.
     */
    protected static long getCPtr(CorrectionValueTypeVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Freeing happens once per owned pointer. A non-owning handle only forgets its pointer.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_CorrectionValueTypeVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long size() {
        long ret = WelvavexSsiTotalStationJNI.CorrectionValueTypeVector_size(swigCPtr, this);
        return ret;
    }

    public void add(CorrectionValueTypeProxy value) {
        WelvavexSsiTotalStationJNI.CorrectionValueTypeVector_add(swigCPtr, this, value.swigValue());
    }

    /**
     * Throws IllegalArgumentException when the stored int matches no CorrectionValueTypeProxy
     * constant.
     */
    public CorrectionValueTypeProxy get(int index) {
        int ret = WelvavexSsiTotalStationJNI.CorrectionValueTypeVector_get(swigCPtr, this, index);
        return CorrectionValueTypeProxy.swigToEnum(ret);
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof CorrectionValueTypeVector) {
            equal = ((CorrectionValueTypeVector) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    /**
     * Truncates the 64-bit pointer to an int, which is consistent with pointer-based equals.
     */
    public int hashCode() {
        return (int) swigCPtr;
    }

    private long swigCPtr;
    protected boolean swigCMemOwn;

}
