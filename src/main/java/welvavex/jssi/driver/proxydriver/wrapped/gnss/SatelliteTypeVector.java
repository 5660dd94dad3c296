/*
 * Java handle for a native vector of satellite system kinds. Each element crosses the native
 * boundary as its int code: add sends swigValue and get converts back with
 * SatelliteTypeProxy.swigToEnum. Only vectors created with ownership free native memory, once,
 * through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteTypeVector {
  protected boolean	 swigCMemOwn;
  private long		 swigCPtr;

  protected SatelliteTypeVector( long cPtr, boolean cMemoryOwn )
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr( SatelliteTypeVector obj )
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * The flag is cleared before the native delete so the memory is never freed twice.
   */
  public synchronized void delete()
  {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SatelliteTypeVector( swigCPtr );
      }
      swigCPtr = 0;
    }
  }
  @Override
  public boolean equals( Object obj )
  {
    boolean equal = false;
    if (obj instanceof SatelliteTypeVector)
      equal = (((SatelliteTypeVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  @Override
  public int hashCode()
  {
    // Truncates the address to its low 32 bits, matching equals for the same address.
    return (int)swigCPtr;
  }
  public long size()
  {
    return WelvavexSsiGnssJNI.SatelliteTypeVector_size(swigCPtr, this);
  }

  public void add( SatelliteTypeProxy obj )
  {
    WelvavexSsiGnssJNI.SatelliteTypeVector_add( swigCPtr, this,  obj.swigValue() );
  }

  public SatelliteTypeProxy get( int index )
  {
    // An index outside the vector is handled by native code. A returned code with no constant
    // raises IllegalArgumentException.
    return SatelliteTypeProxy.swigToEnum( WelvavexSsiGnssJNI.SatelliteTypeVector_get(swigCPtr, this, index) );
  }

  public SatelliteTypeVector()
  {
    this( WelvavexSsiGnssJNI.new_SatelliteTypeVector(), true );
  }

}
