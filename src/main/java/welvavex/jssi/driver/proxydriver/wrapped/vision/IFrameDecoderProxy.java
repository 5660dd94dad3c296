/*
 * Wraps a native frame decoder held by its raw address and forwards each call to
 * WelvavexSsiVisionJNI together with this object. The address and an ownership flag are set once
 * in the constructor. delete, called directly or from finalize, frees the native object only when
 * this wrapper owns it, then sets the address to 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IFrameDecoderProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IFrameDecoderProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFrameDecoderProxy obj) {
    // A null wrapper maps to address 0, so static helpers can pass an absent object straight
    // through to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared and the address zeroed, so a second delete, such as finalize after
        // an explicit call, finds address 0 and frees nothing.
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IFrameDecoderProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFrameDecoderProxy)
      equal = ((IFrameDecoderProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public int hashCode() {
    // Keeps only the low 32 bits of the address; wrappers that are equal by address always hash
    // alike.
    return (int) swigCPtr;
  }

  public FrameDecoderTypeProxy Type() {
    return FrameDecoderTypeProxy.swigToEnum(WelvavexSsiVisionJNI.IFrameDecoderProxy_Type(swigCPtr, this));
  }

  public void InitDecoder(int param_width, int param_height) {
    WelvavexSsiVisionJNI.IFrameDecoderProxy_InitDecoder(swigCPtr, this, param_width, param_height);
  }

  public void CloseDecoder() {
    WelvavexSsiVisionJNI.IFrameDecoderProxy_CloseDecoder(swigCPtr, this);
  }

  public long DecodeFrame(byte[] param_frame_byte, byte[] param_stripeData) {
    return WelvavexSsiVisionJNI.IFrameDecoderProxy_DecodeFrame(swigCPtr, this, param_frame_byte, param_stripeData);
  }

}
