/*
 * Java handle for a native satellite update built from a satellite container. The public
 * constructor passes the container's native address and owns the new native object. The container
 * is read back as a non-owning wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteUpdateProxy {
  protected boolean	 swigCMemOwn;
  private long		 swigCPtr;

  protected SatelliteUpdateProxy( long cPtr, boolean cMemoryOwn )
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr( SatelliteUpdateProxy obj )
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * Frees the native update only when owned, and at most once because the flag is cleared first.
   */
  public synchronized void delete()
  {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SatelliteUpdateProxy( swigCPtr );
      }
      swigCPtr = 0;
    }
  }
  @Override
  public boolean equals( Object obj )
  {
    boolean equal = false;
    if (obj instanceof SatelliteUpdateProxy)
      equal = (((SatelliteUpdateProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  @Override
  public int hashCode()
  {
    return (int)swigCPtr;
  }
  public SatelliteUpdateProxy( SatelliteContainerProxy container )
  {
    // A null container is passed as address 0.
    this( WelvavexSsiGnssJNI.new_SatelliteUpdateProxy( SatelliteContainerProxy.getCPtr( container ), container ), true );
  }

  public SatelliteContainerProxy getSatelliteContainer()
  {
    long satelliteContainerProxy = WelvavexSsiGnssJNI.SatelliteUpdateProxy_getSatelliteContainer( swigCPtr, this );
    // An address of 0 becomes null. Otherwise the wrapper does not own the container, so deleting
    // it leaves the native container in place.
    return ( (satelliteContainerProxy  == 0) ? null : new SatelliteContainerProxy(satelliteContainerProxy, false) ); }

}
