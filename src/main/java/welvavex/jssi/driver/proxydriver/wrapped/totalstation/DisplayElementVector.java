/*
 * Wraps a native vector of display elements that is reached through the long pointer swigCPtr, and
 * every operation is forwarded to a WelvavexSsiTotalStationJNI function. The public constructor
 * creates a new native vector and takes ownership of it. delete frees that vector at most once and
 * then zeroes the pointer, and finalize calls delete if the caller never did.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public
class DisplayElementVector {
  private long swigCPtr;

  protected
boolean swigCMemOwn;

  protected DisplayElementVector(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DisplayElementVector obj)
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
        // The flag is cleared before the native delete, so a later call, such as the one from
        // finalize, cannot free the vector twice.
        swigCMemOwn=false;
        WelvavexSsiTotalStationJNI.delete_DisplayElementVector(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public boolean equals(Object obj)
  {
    if(obj instanceof DisplayElementVector)
    {
      return((DisplayElementVector)obj).swigCPtr==swigCPtr;
    }
    return false;
  }

  public int hashCode()
  {
    return((int)swigCPtr);
  }

  public long size()
  {
    return WelvavexSsiTotalStationJNI.DisplayElementVector_size(swigCPtr,this);
  }

  public void add(IDisplayElementProxy item)
  {
    WelvavexSsiTotalStationJNI.DisplayElementVector_add(swigCPtr,this,IDisplayElementProxy.getCPtr(item),item);
  }

  public IDisplayElementProxy get(int n)
  {
    long cPtr=WelvavexSsiTotalStationJNI.DisplayElementVector_get(swigCPtr,this,n);
    // The element proxy is built as non-owning, so it never frees the element, and a zero native
    // pointer becomes null.
    return((cPtr==0)?null:new IDisplayElementProxy(cPtr,false));
  }

  public DisplayElementVector()
  {
    this(WelvavexSsiTotalStationJNI.new_DisplayElementVector(),true);
  }
}
