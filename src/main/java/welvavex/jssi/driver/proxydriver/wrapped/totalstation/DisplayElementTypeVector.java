/*
 * Java handle for a native vector of display element types. Elements are stored as ints: add sends
 * DisplayElementTypeProxy.swigValue(), and get converts back with swigToEnum, which accepts only 0
 * and 1. The no-argument constructor allocates an owned vector. delete frees it once and zeroes
 * the pointer, and finalize repeats delete harmlessly.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class DisplayElementTypeVector {

    public DisplayElementTypeVector() {
        this(WelvavexSsiTotalStationJNI.new_DisplayElementTypeVector(), true);
    }

    /**
     * A false cMemoryOwn makes this a view onto memory another owner frees.
     */
    protected DisplayElementTypeVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(DisplayElementTypeVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Synchronized, with the flag cleared before the free, so the native delete runs at most once
     * per owned pointer.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_DisplayElementTypeVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long size() {
        long ret = WelvavexSsiTotalStationJNI.DisplayElementTypeVector_size(swigCPtr, this);
        return ret;
    }

    public void add(DisplayElementTypeProxy value) {
        WelvavexSsiTotalStationJNI.DisplayElementTypeVector_add(swigCPtr, this, value.swigValue());
    }

    /**
     * A stored int other than 0 or 1 makes swigToEnum throw IllegalArgumentException.
     */
    public DisplayElementTypeProxy get(int index) {
        int ret = WelvavexSsiTotalStationJNI.DisplayElementTypeVector_get(swigCPtr, this, index);
        return DisplayElementTypeProxy.swigToEnum(ret);
    }

    /**
     * Equality means the same native pointer. Separate vectors with equal contents are not equal.
     */
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof DisplayElementTypeVector) {
            equal = ((DisplayElementTypeVector) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    private long swigCPtr;
    protected boolean swigCMemOwn;

}
