/*
 * Java handle for a native available-memory record, a kind of log info whose single query,
 * getBytes, returns a byte count as a long from the native side. delete frees the native object
 * only when this handle owns it, zeroes its pointer, then delegates to ILogInfoProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IAvailableMemoryProxy extends ILogInfoProxy {
    private long swigCPtr;

    protected IAvailableMemoryProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.IAvailableMemoryProxy_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IAvailableMemoryProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * The ownership flag is shared with the base, so clearing it here keeps the base delete from
     * freeing again.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_IAvailableMemoryProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof IAvailableMemoryProxy)
            equal = (((IAvailableMemoryProxy) obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public long getBytes() {
        return WelvavexSsiGnssJNI.IAvailableMemoryProxy_getBytes(swigCPtr, this);
    }
}
