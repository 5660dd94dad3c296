/*
 * Java handle for a native subscription object. It holds a native address and an ownership flag,
 * and each getter passes that address plus this to a WelvavexSsiCommonJNI call. delete, whether
 * called directly or from finalize, frees the native object only when this handle owns it. It then
 * sets the address to 0, so later delete calls do nothing.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISubscriptionProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public ISubscriptionProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null handle yields 0, so an absent object reaches native code as a zero address.
   */
  public static long getCPtr(ISubscriptionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISubscriptionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof ISubscriptionProxy && ((ISubscriptionProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    // Keeps only the low 32 bits of the address, which is enough for handles that compare equal to
    // share a hash code.
    return (int)swigCPtr;
  }

  public SubscriptionTypeProxy getSubscriptionType() {
    // The native side returns an int, and swigToEnum maps it to the matching SubscriptionTypeProxy
    // constant.
    return SubscriptionTypeProxy.swigToEnum(WelvavexSsiCommonJNI.ISubscriptionProxy_getSubscriptionType(swigCPtr, this));
  }

  public long getStart() {
    return WelvavexSsiCommonJNI.ISubscriptionProxy_getStart(swigCPtr, this);
  }

  public long getEnd() {
    return WelvavexSsiCommonJNI.ISubscriptionProxy_getEnd(swigCPtr, this);
  }

  public String getOption() {
    return WelvavexSsiCommonJNI.ISubscriptionProxy_getOption(swigCPtr, this);
  }

}
