/*
 * Wraps a native vector of image format values through a raw handle, converting between
 * ImageFormatTypeProxy constants and their integer values on add and get. The handle is freed at
 * most once, by delete or finalization, and only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ImageFormatTypeVector {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected ImageFormatTypeVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ImageFormatTypeVector obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Clears the ownership flag before the native free and zeroes the handle afterwards, so a
     * second call or a later finalize does nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                WelvavexSsiVisionJNI.delete_ImageFormatTypeVector(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public boolean equals(Object obj) {
        return obj instanceof ImageFormatTypeVector ? ((ImageFormatTypeVector)obj).swigCPtr == this.swigCPtr : false;
    }

    /**
     * Keeps only the low 32 bits of the handle, which stays consistent with equals comparing whole
     * handles.
     */
    public int hashCode() {
        return (int)this.swigCPtr;
    }

    public ImageFormatTypeVector() {
        this(WelvavexSsiVisionJNI.new_ImageFormatTypeVector(), true);
    }

    public long size() {
        return WelvavexSsiVisionJNI.ImageFormatTypeVector_size(this.swigCPtr, this);
    }

    public void add(ImageFormatTypeProxy item) {
        WelvavexSsiVisionJNI.ImageFormatTypeVector_add(this.swigCPtr, this, item.swigValue());
    }

    /**
     * An integer from the native side that matches no constant makes swigToEnum throw
     * IllegalArgumentException.
     */
    public ImageFormatTypeProxy get(int index) {
        return ImageFormatTypeProxy.swigToEnum(WelvavexSsiVisionJNI.ImageFormatTypeVector_get(this.swigCPtr, this, index));
    }
}
