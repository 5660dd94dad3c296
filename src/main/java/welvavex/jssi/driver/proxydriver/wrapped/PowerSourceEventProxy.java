/*
 * Java handle for a native event that carries a power source. It is built from an
 * IPowerSourceProxy and hands one back on request. The handle owns the event it creates, but the
 * power source returned by getPowerSource is not owned by its wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class PowerSourceEventProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public PowerSourceEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PowerSourceEventProxy obj) {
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
        WelvavexSsiCommonJNI.delete_PowerSourceEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof PowerSourceEventProxy && ((PowerSourceEventProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public PowerSourceEventProxy(IPowerSourceProxy powerSource) {
    // The power source is passed as its native address plus the Java object, and a null argument
    // becomes address 0.
    this(WelvavexSsiCommonJNI.new_PowerSourceEventProxy(IPowerSourceProxy.getCPtr(powerSource), powerSource), true);
  }

  public IPowerSourceProxy getPowerSource() {
    // Each call makes a new non-owning wrapper, so two calls give distinct Java objects that still
    // compare equal by address. Deleting one of them never frees the native power source.
    return new IPowerSourceProxy(WelvavexSsiCommonJNI.PowerSourceEventProxy_getPowerSource(swigCPtr, this), false);
  }

}
