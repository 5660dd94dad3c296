/*
 * Java handle for a native update carrying a single scan state. The state crosses the native
 * boundary as its int value and is converted back with ScanStateProxy.swigToEnum. The object owns
 * the memory it creates, and delete releases that memory at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class ScanStateUpdateProxy {

    public ScanStateUpdateProxy(ScanStateProxy scanState) {
        // scanState must be non-null, because its swigValue() is read before the native call.
        this(WelvavexSsiScannerJNI.new_ScanStateUpdateProxy(scanState.swigValue()), true);
    }

    protected ScanStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ScanStateUpdateProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * The pointer is zeroed even when this handle does not own the memory, so a later call cannot
     * reach the old native object.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiScannerJNI.delete_ScanStateUpdateProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public ScanStateProxy getScanState() {
        int ret = WelvavexSsiScannerJNI.ScanStateUpdateProxy_getScanState(swigCPtr, this);
        // Throws IllegalArgumentException if the native side returns a value that no
        // ScanStateProxy constant carries.
        return ScanStateProxy.swigToEnum(ret);
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ScanStateUpdateProxy) {
            equal = ((ScanStateUpdateProxy) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    private long swigCPtr;
    protected boolean swigCMemOwn;

}
