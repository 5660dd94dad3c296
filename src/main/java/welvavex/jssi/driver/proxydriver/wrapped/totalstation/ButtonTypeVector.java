/*
 * Java handle for a native vector of button types. Values go in as ButtonTypeProxy.swigValue()
 * ints and come back through ButtonTypeProxy.swigToEnum. The handle frees its native memory only
 * when it owns it, then zeroes the pointer. Identity is defined by that pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ButtonTypeVector {

    public ButtonTypeVector() {
        this(WelvavexSsiTotalStationJNI.new_ButtonTypeVector(), true);
    }

    protected ButtonTypeVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ButtonTypeVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Ownership is cleared before the native free and the pointer zeroed after, so repeated calls,
     * including the one from finalize, do nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_ButtonTypeVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long size() {
        long ret = WelvavexSsiTotalStationJNI.ButtonTypeVector_size(swigCPtr, this);
        return ret;
    }

    /**
     * value must be non-null, because its swigValue() is read.
     */
    public void add(ButtonTypeProxy value) {
        WelvavexSsiTotalStationJNI.ButtonTypeVector_add(swigCPtr, this, value.swigValue());
    }

    /**
     * Any range checking of index happens on the native side. An int with no matching constant
     * makes swigToEnum throw.
     */
    public ButtonTypeProxy get(int index) {
        int ret = WelvavexSsiTotalStationJNI.ButtonTypeVector_get(swigCPtr, this, index);
        return ButtonTypeProxy.swigToEnum(ret);
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ButtonTypeVector) {
            equal = ((ButtonTypeVector) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    private long swigCPtr;
    protected boolean swigCMemOwn;

}
