/*
 * Wraps a native vector of laser-mode values reached through swigCPtr, with every operation
 * forwarded to WelvavexSsiTotalStationJNI. Elements cross the boundary as plain ints. add sends
 * the constant's swigValue, and get maps the stored int back through
 * GreenHighPowerLaserModeProxy.swigToEnum. The no-arg constructor owns the native vector, which
 * delete frees at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public
class GreenHighPowerLaserModeVector {
  private long swigCPtr;

  protected
boolean swigCMemOwn;

  protected GreenHighPowerLaserModeVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GreenHighPowerLaserModeVector obj)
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
        // The flag is cleared before the native delete, so a repeat call from finalize cannot free
        // the vector twice.
        swigCMemOwn=false;
        WelvavexSsiTotalStationJNI.delete_GreenHighPowerLaserModeVector(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public boolean equals(Object obj)
  {
    if(obj instanceof GreenHighPowerLaserModeVector)
    {
      return((GreenHighPowerLaserModeVector)obj).swigCPtr==swigCPtr;
    }
    return false;
  }

  public int hashCode()
  {
    // The cast keeps only the low 32 bits of the pointer. This matches equals, which compares
    // whole pointers.
    return((int)swigCPtr);
  }

  public long size()
  {
    return WelvavexSsiTotalStationJNI.GreenHighPowerLaserModeVector_size(swigCPtr,this);
  }

  public void add(GreenHighPowerLaserModeProxy item)
  {
    // A null item throws NullPointerException here, before any native call is made.
    WelvavexSsiTotalStationJNI.GreenHighPowerLaserModeVector_add(swigCPtr,this,item.swigValue());
  }

  public
GreenHighPowerLaserModeProxy get(int n)
  {
    // A stored int that matches no constant makes swigToEnum throw IllegalArgumentException.
    return GreenHighPowerLaserModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.GreenHighPowerLaserModeVector_get(swigCPtr,this,n));
  }

  public GreenHighPowerLaserModeVector()
  {
    this(WelvavexSsiTotalStationJNI.new_GreenHighPowerLaserModeVector(),true);
  }
}
