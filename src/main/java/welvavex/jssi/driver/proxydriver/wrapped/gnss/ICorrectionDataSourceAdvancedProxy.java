/*
 * Java handle for a native correction-data source that can report and change its data format.
 * listSupportedCorrectionDataFormats wraps the native list in a new CorrectionDataFormatVector,
 * getDataFormat turns the native integer into a CorrectionDataFormatProxy constant, and
 * setDataFormat sends a constant's integer back. The constructor upcasts the pointer for
 * ICorrectionDataSourceProxy and keeps its own; delete frees the native object when owned, then
 * delegates to the base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceAdvancedProxy extends ICorrectionDataSourceProxy {
    private long swigCPtr;

    protected ICorrectionDataSourceAdvancedProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICorrectionDataSourceAdvancedProxy_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataSourceAdvancedProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceAdvancedProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ICorrectionDataSourceAdvancedProxy)
            equal = (((ICorrectionDataSourceAdvancedProxy) obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public CorrectionDataFormatVector listSupportedCorrectionDataFormats() {
        // Passes true as the ownership flag for the new vector.
        return new CorrectionDataFormatVector(WelvavexSsiGnssJNI.ICorrectionDataSourceAdvancedProxy_listSupportedCorrectionDataFormats(swigCPtr, this), true);
    }

    public CorrectionDataFormatProxy getDataFormat() {
        // Depends on the native integer matching one of the CorrectionDataFormatProxy values.
        return CorrectionDataFormatProxy.swigToEnum(WelvavexSsiGnssJNI.ICorrectionDataSourceAdvancedProxy_getDataFormat(swigCPtr, this));
    }

    public void setDataFormat(CorrectionDataFormatProxy format) {
        // A null format throws NullPointerException here, before any native call.
        WelvavexSsiGnssJNI.ICorrectionDataSourceAdvancedProxy_setDataFormat(swigCPtr, this, format.swigValue());
    }
}
