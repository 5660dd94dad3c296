/*
 * Java handle for a native list of log infos. It can be created empty, from a
 * LogInfoContainerVector, or as a copy of another container, and each of these owns its native
 * object. Entries are appended with addLogInfo and removed all at once with clearList.
 * getSessionInfo hands back a separate vector that the caller owns.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SessionListContainerProxy {
  protected boolean	 swigCMemOwn;
  private long		 swigCPtr;

  protected SessionListContainerProxy( long cPtr, boolean cMemoryOwn )
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr( SessionListContainerProxy obj )
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  /**
   * The flag is cleared before the native free, so a later finalize or a second call does nothing.
   */
  public synchronized void delete()
  {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SessionListContainerProxy( swigCPtr );
      }
      swigCPtr = 0;
    }
  }
  @Override
  public boolean equals( Object obj )
  {
    boolean equal = false;
    if (obj instanceof SessionListContainerProxy)
      equal = (((SessionListContainerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  @Override
  public int hashCode()
  {
    return (int)swigCPtr;
  }
  /**
   * The three constructors call three distinct native overloads, marked by the __SWIG_0, __SWIG_1
   * and __SWIG_2 suffixes. A null vector is passed as address 0.
   */
  public SessionListContainerProxy( LogInfoContainerVector logInfos )
  {
    this( WelvavexSsiGnssJNI.new_SessionListContainerProxy__SWIG_0( LogInfoContainerVector.getCPtr( logInfos ), logInfos ), true );
  }


  public SessionListContainerProxy()
  {
    this( WelvavexSsiGnssJNI.new_SessionListContainerProxy__SWIG_1(), true );
  }


  public LogInfoContainerVector getSessionInfo()
  {
    // The returned vector has ownership true, so its own delete or finalize frees that native
    // vector, and the caller must not treat it as a live view of this list.
    return new LogInfoContainerVector( WelvavexSsiGnssJNI.SessionListContainerProxy_getSessionInfo( swigCPtr, this ), true );
  }

  public SessionListContainerProxy( SessionListContainerProxy container )
  {
    // Copies from the other container's native object. A null argument is passed as address 0.
    this( WelvavexSsiGnssJNI.new_SessionListContainerProxy__SWIG_2( SessionListContainerProxy.getCPtr( container ), container ), true );
  }

  public void clearList()
  {
    WelvavexSsiGnssJNI.SessionListContainerProxy_clearList( swigCPtr, this );
  }

  public void addLogInfo( LogInfoContainerProxy logInfo )
  {
    // Passes both the log info's address and the Java object, with 0 for null.
    WelvavexSsiGnssJNI.SessionListContainerProxy_addLogInfo( swigCPtr, this, LogInfoContainerProxy.getCPtr( logInfo ), logInfo );
  }

}
