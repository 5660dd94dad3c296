/*
 * Java view of a native collimation error for the green high-power laser, and it adds no
 * operations beyond those of ICollimationErrorProxy. The constructor passes the upcast pointer to
 * the base class and keeps the derived pointer in swigCPtr. delete frees the derived object once,
 * using the inherited swigCMemOwn flag, and then lets the base class release its own pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public
class IGreenHighPowerLaserCollimationErrorProxy extends ICollimationErrorProxy {
  private long swigCPtr;

  protected IGreenHighPowerLaserCollimationErrorProxy(long cPtr,boolean cMemoryOwn)
  {
    super(WelvavexSsiTotalStationJNI.IGreenHighPowerLaserCollimationErrorProxy_SWIGUpcast(cPtr),cMemoryOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(IGreenHighPowerLaserCollimationErrorProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if(swigCPtr!=0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn=false;
        // The flag was cleared just above, so super.delete afterwards sees the object as no longer
        // owned.
        WelvavexSsiTotalStationJNI.delete_IGreenHighPowerLaserCollimationErrorProxy(swigCPtr);
      }
      swigCPtr=0;
    }
    // This runs even when this pointer is already zero, so the base class always gets to release
    // its own pointer.
    super.delete();
  }

  public boolean equals(Object obj)
  {
    if(obj instanceof IGreenHighPowerLaserCollimationErrorProxy)
    {
      return((IGreenHighPowerLaserCollimationErrorProxy)obj).swigCPtr==swigCPtr;
    }
    return false;
  }

  public int hashCode()
  {
    return((int)swigCPtr);
  }
}
