/*
 * Wraps a native settings object built from a parameter and, optionally, a vector of features.
 * getParameter hands back a non-owning view, while getFeatures hands back a vector the caller's
 * wrapper owns. This wrapper frees its own native object once through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TurnToSettingsProxy {
    public TurnToSettingsProxy(ITurnToParameterProxy parameter) {
        // Native pointers are passed together with the Java objects. The resulting native object
        // is owned here.
        this(WelvavexSsiTotalStationJNI.new_TurnToSettingsProxy__SWIG_0(ITurnToParameterProxy.getCPtr(parameter), parameter), true);
    }

    public TurnToSettingsProxy(ITurnToParameterProxy parameter, TurnToFeatureVector features) {
        // Accepts a features vector as well; TurnToFeatureVector.getCPtr turns a null vector into
        // pointer 0.
        this(WelvavexSsiTotalStationJNI.new_TurnToSettingsProxy__SWIG_1(ITurnToParameterProxy.getCPtr(parameter), parameter, TurnToFeatureVector.getCPtr(features), features), true);
    }

    public ITurnToParameterProxy getParameter() {
        // Wrapped with ownership false, so deleting the returned proxy never frees the parameter.
        return new ITurnToParameterProxy(WelvavexSsiTotalStationJNI.TurnToSettingsProxy_getParameter(swigCPtr, this), false);
    }

    public TurnToFeatureVector getFeatures() {
        // Wrapped with ownership true, so the returned vector frees its native memory on delete or
        // finalize. Each call yields a separate wrapper.
        return new TurnToFeatureVector(WelvavexSsiTotalStationJNI.TurnToSettingsProxy_getFeatures(swigCPtr, this), true);
    }

    protected TurnToSettingsProxy(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(TurnToSettingsProxy proxy) {
        return (proxy == null) ? 0 : proxy.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            // The flag is cleared before the native delete, so a later call, including from
            // finalize, cannot free twice.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiTotalStationJNI.delete_TurnToSettingsProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof TurnToSettingsProxy) {
            // Compares native addresses, so two wrappers of one object are equal.
            equal = ((TurnToSettingsProxy) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    private long swigCPtr;

    protected boolean swigCMemOwn;
}
