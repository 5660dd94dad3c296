/*
 * Java view of a native angle-precision observation, with horizontal and vertical precision read
 * as doubles through WelvavexSsiTotalStationJNI. The constructor gives the upcast pointer to
 * ITSObservationProxy and keeps the derived pointer in swigCPtr for this class's calls. Ownership
 * is held in the inherited swigCMemOwn flag, and delete frees the derived object once before
 * calling super.delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public
class IAnglePrecisionObservationProxy extends ITSObservationProxy {
  private long swigCPtr;

  protected IAnglePrecisionObservationProxy(long cPtr,boolean cMemoryOwn)
  {
    // Native code converts the pointer to the base type, because the base class may need a
    // different address than the derived object.
    super(WelvavexSsiTotalStationJNI.IAnglePrecisionObservationProxy_SWIGUpcast(cPtr),cMemoryOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(IAnglePrecisionObservationProxy obj)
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
        WelvavexSsiTotalStationJNI.delete_IAnglePrecisionObservationProxy(swigCPtr);
      }
      swigCPtr=0;
    }
    // This runs even when this pointer is already zero, so the base class always gets to release
    // its own pointer.
    super.delete();
  }

  public boolean equals(Object obj)
  {
    if(obj instanceof IAnglePrecisionObservationProxy)
    {
      // Only the derived pointers are compared, and objects of other classes are never equal to
      // this one.
      return((IAnglePrecisionObservationProxy)obj).swigCPtr==swigCPtr;
    }
    return false;
  }

  public int hashCode()
  {
    return((int)swigCPtr);
  }

  public double getHorizontalAnglePrecision()
  {
    return WelvavexSsiTotalStationJNI.IAnglePrecisionObservationProxy_getHorizontalAnglePrecision(swigCPtr,this);
  }

  public double getVerticalAnglePrecision()
  {
    return WelvavexSsiTotalStationJNI.IAnglePrecisionObservationProxy_getVerticalAnglePrecision(swigCPtr,this);
  }
}
