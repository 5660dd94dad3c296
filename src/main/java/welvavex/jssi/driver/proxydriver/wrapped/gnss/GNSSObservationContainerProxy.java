/*
 * Wraps a native container of GNSS observations through a pointer. It can be created empty, from
 * an IGNSSObservationVector, or as a native copy of another container, and each public constructor
 * owns its result. getObservations returns the native observation vector wrapped for Java use.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class GNSSObservationContainerProxy {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected GNSSObservationContainerProxy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(GNSSObservationContainerProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_GNSSObservationContainerProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object o) {
        return ((o instanceof GNSSObservationContainerProxy) &&
            (((GNSSObservationContainerProxy)o).swigCPtr == swigCPtr));
    }

    public int hashCode() {
        return (int)swigCPtr;
    }

    public GNSSObservationContainerProxy(IGNSSObservationVector observations) {
        // The vector is passed both as its raw pointer, which is 0 when observations is null, and
        // as the Java object.
        this(WelvavexSsiGnssJNI.new_GNSSObservationContainerProxy__SWIG_0(IGNSSObservationVector.getCPtr(observations), observations), true);
    }

    public GNSSObservationContainerProxy() {
        this(WelvavexSsiGnssJNI.new_GNSSObservationContainerProxy__SWIG_1(), true);
    }

    public IGNSSObservationVector getObservations() {
        // Each call builds a new IGNSSObservationVector marked as owning the returned pointer, so
        // that wrapper's delete or finalizer releases it.
        return new IGNSSObservationVector(WelvavexSsiGnssJNI.GNSSObservationContainerProxy_getObservations(swigCPtr, this), true);
    }

    public GNSSObservationContainerProxy(GNSSObservationContainerProxy i) {
        // Asks the native side to copy the given container and owns the copy; a null argument
        // reaches that call as a zero pointer.
        this(WelvavexSsiGnssJNI.new_GNSSObservationContainerProxy__SWIG_2(GNSSObservationContainerProxy.getCPtr(i), i), true);
    }

}
