/*
 * Wraps a native vector of laser-state values reached through swigCPtr, with every operation
 * forwarded to WelvavexSsiTotalStationJNI. Elements cross the boundary as ints. add sends the
 * constant's swigValue, and get converts the stored int back through
 * GreenHighPowerLaserStateProxy.swigToEnum. Only the no-arg constructor creates an owned vector,
 * which delete frees at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public
class GreenHighPowerLaserStateVector {
  private long swigCPtr;

  protected
boolean swigCMemOwn;

  protected GreenHighPowerLaserStateVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GreenHighPowerLaserStateVector obj)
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
        WelvavexSsiTotalStationJNI.delete_GreenHighPowerLaserStateVector(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public boolean equals(Object obj)
  {
    if(obj instanceof GreenHighPowerLaserStateVector)
    {
      return((GreenHighPowerLaserStateVector)obj).swigCPtr==swigCPtr;
    }
    return false;
  }

  public int hashCode()
  {
    // The cast keeps only the low 32 bits of the pointer, while equals still compares the full
    // value.
    return((int)swigCPtr);
  }

  public long size()
  {
    return WelvavexSsiTotalStationJNI.GreenHighPowerLaserStateVector_size(swigCPtr,this);
  }

  public void add(GreenHighPowerLaserStateProxy item)
  {
    // A null item throws NullPointerException before the native call is made.
    WelvavexSsiTotalStationJNI.GreenHighPowerLaserStateVector_add(swigCPtr,this,item.swigValue());
  }

  public
GreenHighPowerLaserStateProxy get(int n)
  {
    // A stored int that matches no constant makes swigToEnum throw IllegalArgumentException.
    return GreenHighPowerLaserStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.GreenHighPowerLaserStateVector_get(swigCPtr,this,n));
  }

  public GreenHighPowerLaserStateVector()
  {
    this(WelvavexSsiTotalStationJNI.new_GreenHighPowerLaserStateVector(),true);
  }
}
