/*
 * Wraps a native event carrying a panorama state, storing its address and whether this wrapper
 * owns it. Building from a PanoramaStateProxy creates an owned native event from the state's code,
 * and getState reads the code back through swigToEnum. delete or finalize frees the event once,
 * and only when owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class PanoramaStateUpdateEventProxy {
     private long swigCPtr;
     protected boolean swigCMemOwn;
     public PanoramaStateUpdateEventProxy(long cPtr, boolean cMemoryOwn) {

       swigCMemOwn = cMemoryOwn;
       swigCPtr = cPtr;
     } 

     public static long getCPtr(PanoramaStateUpdateEventProxy obj1) {

       long reply1=0;

       if ( (obj1 == null ? false : true))
        {
        reply1 = obj1.swigCPtr ;
      }
      return reply1; 
     }

     protected void finalize() {

        delete();
     } 
     /**
      * Zeroing swigCPtr after the first call makes later calls, including the one from finalize,
      * do nothing.
      */
     public synchronized void delete() { 
       if ((this.swigCPtr != 0L))
      {
        if( (this.swigCMemOwn) ) { 
        this.swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_PanoramaStateUpdateEventProxy(this.swigCPtr);
      }	
      this.swigCPtr = 0L;
      }
       }

    /**
     * Two wrappers are equal when they point at the same native event, whichever of them owns it.
     */
    public boolean equals(Object o)
    {
     boolean reply = false;

     if (o instanceof PanoramaStateUpdateEventProxy)

       reply= ((PanoramaStateUpdateEventProxy)o).swigCPtr == this.swigCPtr;
     else
        reply = false;

     return reply;
    }

    public int hashCode()
    {
      return (int)this.swigCPtr;
    }
 public PanoramaStateUpdateEventProxy(PanoramaStateProxy state) {
   this( WelvavexSsiVisionJNI.new_PanoramaStateUpdateEventProxy(state.swigValue()) , true );}

 public PanoramaStateProxy getState() {

  return (PanoramaStateProxy.swigToEnum(WelvavexSsiVisionJNI.PanoramaStateUpdateEventProxy_getState( this.swigCPtr, this)));}}
