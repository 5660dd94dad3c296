/*
 * Wraps a native streaming-state-changed event through a pointer. The state goes in as its int
 * swigValue when the event is built and is read back as a StreamingStateProxy constant. Ownership
 * and release follow the other wrappers: delete releases an owned event once and then zeroes the
 * pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class StreamingStateChangedEventProxy {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public StreamingStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(StreamingStateChangedEventProxy obj) {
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
                WelvavexSsiCommonJNI.delete_StreamingStateChangedEventProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof StreamingStateChangedEventProxy)
            equal = ((StreamingStateChangedEventProxy) obj).swigCPtr == this.swigCPtr;
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public StreamingStateChangedEventProxy(StreamingStateProxy eventStreamingState) {
        // A null state throws NullPointerException here, before any native object is created.
        this(WelvavexSsiCommonJNI.new_StreamingStateChangedEventProxy(eventStreamingState.swigValue()), true);
    }

    public StreamingStateProxy getStreamingState() {
        // The constants are numbered 0 to 3 in declaration order, so a returned 2 is found at
        // index 2 and yields SS_Stopping.
        return StreamingStateProxy.swigToEnum(WelvavexSsiCommonJNI.StreamingStateChangedEventProxy_getStreamingState(swigCPtr, this));
    }

}
