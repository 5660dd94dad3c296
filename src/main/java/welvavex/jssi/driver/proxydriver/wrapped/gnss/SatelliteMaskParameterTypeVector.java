/*
 * Java handle for a native vector of satellite mask parameter kinds, holding the native address
 * and a flag saying whether this object must free it. Elements cross the native boundary as int
 * codes. add sends a constant's swigValue, and get maps the returned code back through
 * SatelliteMaskParameterTypeProxy.swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteMaskParameterTypeVector {
  protected boolean	 swigCMemOwn;
  private long		 swigCPtr;

  protected SatelliteMaskParameterTypeVector( long cPtr, boolean cMemoryOwn )
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so native calls receive a null address.
   */
  protected static long getCPtr( SatelliteMaskParameterTypeVector obj )
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * Clearing the flag before the native delete keeps a second call, or a later finalize, from
   * freeing the same memory twice. The address is zeroed even when not owned.
   */
  public synchronized void delete()
  {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SatelliteMaskParameterTypeVector( swigCPtr );
      }
      swigCPtr = 0;
    }
  }
  @Override
  public boolean equals( Object obj )
  {
    boolean equal = false;
    if (obj instanceof SatelliteMaskParameterTypeVector)
      equal = (((SatelliteMaskParameterTypeVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  @Override
  public int hashCode()
  {
    // Keeps only the low 32 bits, so two handles to the same native address still hash alike, as
    // equals requires.
    return (int)swigCPtr;
  }
  public long size()
  {
    return WelvavexSsiGnssJNI.SatelliteMaskParameterTypeVector_size(swigCPtr, this);
  }

  public void add( SatelliteMaskParameterTypeProxy obj )
  {
    WelvavexSsiGnssJNI.SatelliteMaskParameterTypeVector_add( swigCPtr, this,  obj.swigValue() );
  }

  public SatelliteMaskParameterTypeProxy get( int index )
  {
    // Throws IllegalArgumentException if native code returns a code with no matching constant.
    return SatelliteMaskParameterTypeProxy.swigToEnum( WelvavexSsiGnssJNI.SatelliteMaskParameterTypeVector_get(swigCPtr, this, index) );
  }

  public SatelliteMaskParameterTypeVector()
  {
    this( WelvavexSsiGnssJNI.new_SatelliteMaskParameterTypeVector(), true );
  }

}
