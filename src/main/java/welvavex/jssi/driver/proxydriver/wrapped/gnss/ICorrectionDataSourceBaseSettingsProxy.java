/*
 * Java handle for a native correction-data source that also carries base-station settings:
 * coordinates, antenna height, name, code and station index, each with a getter and setter
 * forwarded through WelvavexSsiGnssJNI. The constructor upcasts the pointer for
 * ICorrectionDataSourceAdvancedProxy, so the three levels each hold a pointer of their own type,
 * and delete unwinds them from this class up. Every call passes this as well as the pointer so the
 * handle stays reachable while native code runs.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ICorrectionDataSourceBaseSettingsProxy extends ICorrectionDataSourceAdvancedProxy {
    private long swigCPtr;

    protected ICorrectionDataSourceBaseSettingsProxy(long cPtr, boolean cMemoryOwn) {
        super(WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ICorrectionDataSourceBaseSettingsProxy obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }


    protected void finalize() {
        delete();
    }

    /**
     * Clears the shared ownership flag first, so only this level's native delete frees the object
     * and the two base deletes just zero their pointers.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                WelvavexSsiGnssJNI.delete_ICorrectionDataSourceBaseSettingsProxy(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof ICorrectionDataSourceBaseSettingsProxy)
            equal = (((ICorrectionDataSourceBaseSettingsProxy) obj).swigCPtr == this.swigCPtr);
        return equal;
    }

    public int hashCode() {
        return (int) swigCPtr;
    }

    public CoordinatesProxy getCoordinates() {
        // Passes false as the ownership flag, so deleting the returned CoordinatesProxy does not
        // free the native result.
        return new CoordinatesProxy(WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getCoordinates(swigCPtr, this), false);
    }

    public void setCoordinates(CoordinatesProxy p) {
        // Sends both the raw pointer and the object, keeping p reachable for the duration of the
        // call.
        WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setCoordinates(swigCPtr, this, CoordinatesProxy.getCPtr(p), p);
    }

    public double getAntennaHeight() {
        return WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getAntennaHeight(swigCPtr, this);
    }

    public void setAntennaHeight(double height) {
        // The height goes to native code as given; the Java side does no range check.
        WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setAntennaHeight(swigCPtr, this, height);
    }

    public String getName() {
        return WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getName(swigCPtr, this);
    }

    public void setName(String value) {
        WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setName(swigCPtr, this, value);
    }

    public String getCode() {
        return WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getCode(swigCPtr, this);
    }

    public void setCode(String value) {
        WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setCode(swigCPtr, this, value);
    }

    public short getStationIndex() {
        // Returned as a Java short, which is signed, so values range from -32768 to 32767.
        return WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_getStationIndex(swigCPtr, this);
    }

    public void setStationIndex(short id) {
        WelvavexSsiGnssJNI.ICorrectionDataSourceBaseSettingsProxy_setStationIndex(swigCPtr, this, id);
    }
}
