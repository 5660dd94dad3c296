/*
 * Wraps a native exception object held through the pointer in swigCPtr, and reads its message,
 * error code and operation description through calls on WelvavexSsiCommonJNI. The public
 * constructors create a new native object and own it, while the (long, boolean) constructor adopts
 * an existing pointer. delete, which finalize also runs, releases an owned object once and then
 * zeroes the pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class SsiExceptionProxy {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    public SsiExceptionProxy(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public static long getCPtr(SsiExceptionProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        // Clearing the ownership flag before the native call and zeroing the pointer make any
        // later delete do nothing, such as the finalize that follows an explicit delete.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiCommonJNI.delete_SsiExceptionProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof SsiExceptionProxy)
            equal = ((SsiExceptionProxy) obj).swigCPtr == this.swigCPtr;
        return equal;
    }

    public int hashCode() {
        // Objects that are equal share a pointer, so they hash alike. The cast keeps only the low
        // 32 bits, so 0x100000010 gives 0x10.
        return (int) swigCPtr;
    }

    public SsiExceptionProxy(String message, int pErrorCode) {
        this(WelvavexSsiCommonJNI.new_SsiExceptionProxy__SWIG_0(message, pErrorCode), true);
    }

    public SsiExceptionProxy(String operationDescirption,
                             String message, int pErrorCode) {
        this(WelvavexSsiCommonJNI.new_SsiExceptionProxy__SWIG_1(operationDescirption, message, pErrorCode), true);
    }

    public SsiExceptionProxy(SsiExceptionProxy obj) {
        this(WelvavexSsiCommonJNI.new_SsiExceptionProxy__SWIG_2(SsiExceptionProxy.getCPtr(obj), obj), true);
    }

    public String what() {
        return WelvavexSsiCommonJNI.SsiExceptionProxy_what(swigCPtr, this);
    }

    public int getErrorCode() {
        return WelvavexSsiCommonJNI.SsiExceptionProxy_getErrorCode(swigCPtr, this);
    }

    public String getOperationDescirption() {
        return WelvavexSsiCommonJNI.SsiExceptionProxy_getOperationDescirption(swigCPtr, this);
    }

}
