/*
 * Holds a native vector of SubscriptionTypeProxy values through a pointer. Entries go in as their
 * int swigValue, and stored ints are converted back through SubscriptionTypeProxy.swigToEnum. The
 * no-argument constructor allocates and owns a new vector, while the (long, boolean) constructor
 * wraps an existing pointer and owns it only when told to.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class SubscriptionTypeVector {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public SubscriptionTypeVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(SubscriptionTypeVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        // A zero pointer, from an adopted zero or an earlier delete, makes this call do nothing.
        // An unowned pointer is dropped without a native release.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_SubscriptionTypeVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof SubscriptionTypeVector)
            equal = ((SubscriptionTypeVector) obj).swigCPtr == this.swigCPtr;
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public long size() {
        return WelvavexSsiCommonJNI.SubscriptionTypeVector_size(swigCPtr, this);
    }

    public void add(SubscriptionTypeProxy entry) {
        // A null entry throws NullPointerException before the native call.
        WelvavexSsiCommonJNI.SubscriptionTypeVector_add(swigCPtr, this, entry.swigValue());
    }

    public SubscriptionTypeProxy get(int index) {
        return SubscriptionTypeProxy.swigToEnum(WelvavexSsiCommonJNI.SubscriptionTypeVector_get(swigCPtr, this, index));
    }

    public SubscriptionTypeVector() {
        this(WelvavexSsiCommonJNI.new_SubscriptionTypeVector(), true);
    }

}
