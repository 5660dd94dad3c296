/*
 * Java view of a native angle-accuracy observation, which reports horizontal and vertical accuracy
 * as doubles read through WelvavexSsiTotalStationJNI. The object holds two pointers. The upcast
 * pointer goes to ITSObservationProxy, while swigCPtr keeps the derived pointer that this class's
 * own calls use. Both levels share the inherited swigCMemOwn flag, and delete releases the derived
 * object first and then hands off to super.delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public
class IAngleAccuracyObservationProxy extends ITSObservationProxy {
  private long swigCPtr;

  protected IAngleAccuracyObservationProxy(long cPtr,boolean cMemoryOwn)
  {
    // Native code converts the pointer to the base type, because the base class may need a
    // different address than the derived object.
    super(WelvavexSsiTotalStationJNI.IAngleAccuracyObservationProxy_SWIGUpcast(cPtr),cMemoryOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(IAngleAccuracyObservationProxy obj)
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
        // The shared flag is cleared before the native delete, so super.delete runs afterwards
        // with the flag already false.
        swigCMemOwn=false;
        WelvavexSsiTotalStationJNI.delete_IAngleAccuracyObservationProxy(swigCPtr);
      }
      swigCPtr=0;
    }
    // super.delete is called even when this pointer is already zero, so the base class always gets
    // to release its own pointer.
    super.delete();
  }

  public boolean equals(Object obj)
  {
    if(obj instanceof IAngleAccuracyObservationProxy)
    {
      // Only the derived pointers are compared. An object of another class never equals this one,
      // even if both point to the same native observation.
      return((IAngleAccuracyObservationProxy)obj).swigCPtr==swigCPtr;
    }
    return false;
  }

  public int hashCode()
  {
    return((int)swigCPtr);
  }

  public double getHorizontalAngleAccuracy()
  {
    return WelvavexSsiTotalStationJNI.IAngleAccuracyObservationProxy_getHorizontalAngleAccuracy(swigCPtr,this);
  }

  public double getVerticalAngleAccuracy()
  {
    return WelvavexSsiTotalStationJNI.IAngleAccuracyObservationProxy_getVerticalAngleAccuracy(swigCPtr,this);
  }
}
