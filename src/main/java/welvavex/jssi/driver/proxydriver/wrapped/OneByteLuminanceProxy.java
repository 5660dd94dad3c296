/*
 * Java handle for a native one-byte luminance value, a subclass of IOneByteLuminanceProxy. Reads
 * and writes pass straight through JNI, so the value lives only in native memory and no Java copy
 * can go stale. The short constructor allocates an owned native object, while the (cPtr, owns)
 * constructor wraps one made elsewhere.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class OneByteLuminanceProxy extends IOneByteLuminanceProxy {
  private long swigCPtr;

  public OneByteLuminanceProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.OneByteLuminanceProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OneByteLuminanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_OneByteLuminanceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof OneByteLuminanceProxy && ((OneByteLuminanceProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public OneByteLuminanceProxy(short luminance) {
    // A short can hold every unsigned byte value from 0 to 255, which a Java byte cannot.
    this(WelvavexSsiCommonJNI.new_OneByteLuminanceProxy(luminance), true);
  }

  @Override
  public short getLuminance() {
    return WelvavexSsiCommonJNI.OneByteLuminanceProxy_getLuminance(swigCPtr, this);
  }

  public void setLuminance(short luminance) {
    // Writes the native value in place, so every handle with the same address sees the change.
    WelvavexSsiCommonJNI.OneByteLuminanceProxy_setLuminance(swigCPtr, this, luminance);
  }

}
