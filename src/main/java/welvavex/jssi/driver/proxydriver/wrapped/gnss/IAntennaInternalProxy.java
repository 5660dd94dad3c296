/*
 * Java handle for a native internal-antenna object, adding nothing to the antenna handle but its
 * own pointer and cleanup. delete frees the native object only when owned, zeroes the pointer,
 * then calls the base delete. getAntennaInternal converts an antenna handle through the native
 * side and wraps a nonzero result as a non-owning handle, returning null for zero.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IAntennaInternalProxy extends IAntennaProxy {
    private long swigCPtr;

    protected IAntennaInternalProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.IAntennaInternalProxy_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IAntennaInternalProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * The subclass clears the shared ownership flag first, so the base delete that follows only
     * zeroes its pointer.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_IAntennaInternalProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof IAntennaInternalProxy)
            equal = (((IAntennaInternalProxy) obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public static IAntennaInternalProxy getAntennaInternal(IAntennaProxy sn) {
        long cPtr = WelvavexSsiGnssJNI.IAntennaInternalProxy_getAntennaInternal(IAntennaProxy.getCPtr(sn), sn);
        // Non-owning, so this handle never frees the native object.
        return (cPtr == 0) ? null : new IAntennaInternalProxy(cPtr, false);
    }
}
