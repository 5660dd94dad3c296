/*
 * Java handle for a native external-antenna object, adding ID and serial-number setters to the
 * antenna handle. The constructor hands IAntennaProxy an upcast pointer and keeps its own; delete
 * frees the native object only when this handle owns it, clears its pointer, then lets the base
 * class clear its own. getAntennaExternal wraps a pointer from the native side as a non-owning
 * handle, or yields null when that pointer is zero.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IAntennaExternalProxy extends IAntennaProxy {
    private long swigCPtr;

    protected IAntennaExternalProxy(long cPtr, boolean cMemoryOwn) {
        // The base receives the pointer converted to the base type, which can differ from cPtr, so
        // each level stores its own.
        super(WelvavexSsiGnssJNI.IAntennaExternalProxy_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IAntennaExternalProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Clearing the ownership flag before the native delete means a later call, such as from
     * finalize after an explicit delete, cannot free the object twice.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_IAntennaExternalProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof IAntennaExternalProxy)
            equal = (((IAntennaExternalProxy) obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode() {
        // Low 32 bits of the pointer, matching equals, which compares pointers.
        return (int) swigCPtr;
    }

    public void setID(int id) {
        WelvavexSsiGnssJNI.IAntennaExternalProxy_setID(swigCPtr, this, id);
    }

    public void setSerialNumber(String partNumber) {
        WelvavexSsiGnssJNI.IAntennaExternalProxy_setSerialNumber(swigCPtr, this, partNumber);
    }

    public static IAntennaExternalProxy getAntennaExternal(IAntennaProxy sn) {
        long cPtr = WelvavexSsiGnssJNI.IAntennaExternalProxy_getAntennaExternal(IAntennaProxy.getCPtr(sn), sn);
        // Passing false means deleting this handle only drops the pointer and never frees the
        // native object.
        return (cPtr == 0) ? null : new IAntennaExternalProxy(cPtr, false);
    }
}
