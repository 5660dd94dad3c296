/*
 * Java handle for a native TCP communicator that extends ICommunicatorProxy. It keeps its own
 * native address, while the superclass holds the upcast address of the base part. The no-argument
 * constructor allocates a native object and registers this Java object as its director, so native
 * code can call back into Java overrides. delete releases the derived object and then runs the
 * superclass delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ITCPCommunicatorProxy extends ICommunicatorProxy {
  private long swigCPtr;

  public ITCPCommunicatorProxy(long cPtr, boolean cMemoryOwn) {
    // The base part may lie at a different address inside the native object, so the superclass
    // gets the upcast result rather than cPtr.
    super(WelvavexSsiCommonJNI.ITCPCommunicatorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ITCPCommunicatorProxy obj) {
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
        WelvavexSsiCommonJNI.delete_ITCPCommunicatorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is the inherited field and is already false here, so the superclass only zeroes
    // its address and the native object is freed at most once.
    super.delete();
  }

  @Override
  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete only zeroes the addresses and leaves the native memory
    // to the native side.
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side's view of ownership are changed together, so delete and
    // the native code agree on who frees the object.
    WelvavexSsiCommonJNI.ITCPCommunicatorProxy_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.ITCPCommunicatorProxy_change_ownership(this, swigCPtr, true);
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof ITCPCommunicatorProxy && ((ITCPCommunicatorProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean setTarget(String target, int port) {
    return WelvavexSsiCommonJNI.ITCPCommunicatorProxy_setTarget(swigCPtr, this, target, port);
  }

  public ITCPCommunicatorProxy() {
    this(WelvavexSsiCommonJNI.new_ITCPCommunicatorProxy(), true);
    // This runs after this(...) has stored swigCPtr, which the director link needs. swigCMemOwn is
    // true at this point.
    WelvavexSsiCommonJNI.ITCPCommunicatorProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
