/*
 * Java handle for a native vector of resolution types, holding a native pointer and a flag saying
 * whether this object owns that memory. Elements cross the native boundary as ints: add sends
 * swigValue(), and get turns the returned int back into a constant through swigToEnum, which
 * throws for an unknown value. delete frees native memory only when owned, then zeroes the
 * pointer, so later delete or finalize calls do nothing. equals and hashCode compare pointer
 * identity, not contents.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class ResolutionTypeVector {

    public ResolutionTypeVector() {
        this(WelvavexSsiScannerJNI.new_ResolutionTypeVector(), true);
    }

    /**
     * With cMemoryOwn false this wrapper never frees cPtr, so another object must own it.
     */
    protected ResolutionTypeVector(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ResolutionTypeVector obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    /**
     * Synchronized so an explicit delete and the finalizer cannot both reach the native free.
     * Clearing the flag before the call keeps a second pass from freeing again.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiScannerJNI.delete_ResolutionTypeVector(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long size() {
        long ret = WelvavexSsiScannerJNI.ResolutionTypeVector_size(swigCPtr, this);
        return ret;
    }

    public void add(ResolutionTypeProxy value) {
        WelvavexSsiScannerJNI.ResolutionTypeVector_add(swigCPtr, this, value.swigValue());
    }

    public ResolutionTypeProxy get(int index) {
        int ret = WelvavexSsiScannerJNI.ResolutionTypeVector_get(swigCPtr, this, index);
        return ResolutionTypeProxy.swigToEnum(ret);
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ResolutionTypeVector) {
            equal = ((ResolutionTypeVector) obj).swigCPtr == this.swigCPtr;
        }
        return equal;
    }

    public int hashCode() {
        // Uses the low 32 bits of the pointer, so handles that are equal by pointer also hash
        // equally.
        return (int) swigCPtr;
    }

    private long swigCPtr;
    protected boolean swigCMemOwn;

}
