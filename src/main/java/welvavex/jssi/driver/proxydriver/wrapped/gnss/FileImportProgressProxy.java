/*
 * Wraps a native file import progress value through a pointer. The constructor creates it with a
 * starting percentage and owns it, and getProgress and setProgress read and write the value
 * through JNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class FileImportProgressProxy {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected FileImportProgressProxy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(FileImportProgressProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * After delete the pointer is 0, so any later getProgress or setProgress call passes a zero
     * pointer to the native side.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_FileImportProgressProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object o) {
        return ((o instanceof FileImportProgressProxy) &&
            (((FileImportProgressProxy)o).swigCPtr == swigCPtr));
    }

    /**
     * Keeps only the low 32 bits of the pointer, so wrappers equal by pointer always share a hash.
     */
    public int hashCode() {
        return (int)swigCPtr;
    }

    public FileImportProgressProxy(int percentage) {
        this(WelvavexSsiGnssJNI.new_FileImportProgressProxy(percentage), true);
    }

    public int getProgress() {
        return WelvavexSsiGnssJNI.FileImportProgressProxy_getProgress(swigCPtr, this);
    }

    public void setProgress(int percentage) {
        WelvavexSsiGnssJNI.FileImportProgressProxy_setProgress(swigCPtr, this, percentage);
    }

}
