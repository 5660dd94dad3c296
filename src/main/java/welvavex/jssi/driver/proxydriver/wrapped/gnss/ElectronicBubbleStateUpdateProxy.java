/*
 * Wraps a native object that carries one electronic bubble state, held through a pointer. One
 * constructor builds it from an enum's integer value, and another asks the native side to copy an
 * existing update; both take ownership. getElectronicBubbleState maps the native integer back
 * through swigToEnum, which throws for unknown values.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ElectronicBubbleStateUpdateProxy {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ElectronicBubbleStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ElectronicBubbleStateUpdateProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Synchronization keeps a finalizer thread and an explicit call from both passing the
     * ownership check and freeing the native object twice.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ElectronicBubbleStateUpdateProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object o) {
        return ((o instanceof ElectronicBubbleStateUpdateProxy) &&
            (((ElectronicBubbleStateUpdateProxy)o).swigCPtr == swigCPtr));
    }

    public int hashCode() {
        return (int)swigCPtr;
    }

    public ElectronicBubbleStateUpdateProxy(ElectronicBubbleStateProxy electronicBubbleState) {
        this(WelvavexSsiGnssJNI.new_ElectronicBubbleStateUpdateProxy__SWIG_0(electronicBubbleState.swigValue()), true);
    }

    public ElectronicBubbleStateUpdateProxy(ElectronicBubbleStateUpdateProxy e) {
        // The source is passed both as its raw pointer, which getCPtr makes 0 when e is null, and
        // as the Java object itself.
        this(WelvavexSsiGnssJNI.new_ElectronicBubbleStateUpdateProxy__SWIG_1(ElectronicBubbleStateUpdateProxy.getCPtr(e), e), true);
    }

    public ElectronicBubbleStateProxy getElectronicBubbleState() {
        int internalEnum = WelvavexSsiGnssJNI.ElectronicBubbleStateUpdateProxy_getElectronicBubbleState(swigCPtr, this);
        return ElectronicBubbleStateProxy.swigToEnum(internalEnum);
    }

}
