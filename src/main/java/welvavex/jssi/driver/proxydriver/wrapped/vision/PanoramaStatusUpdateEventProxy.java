/*
 * Wraps a native event carrying a panorama estimate, with the same address and ownership handling
 * as the state event wrapper. The constructor hands the estimate's native address to a new owned
 * event, and getEstimate returns a fresh wrapper around the event's estimate.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class PanoramaStatusUpdateEventProxy {
     private long swigCPtr;
     protected boolean swigCMemOwn;
     public PanoramaStatusUpdateEventProxy(long cPtr, boolean cMemoryOwn) {

       swigCMemOwn = cMemoryOwn;
       swigCPtr = cPtr;
     } 

     public static long getCPtr(PanoramaStatusUpdateEventProxy obj1){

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
     public synchronized void delete() { 
       if ((this.swigCPtr != 0L))
      {
        if( (this.swigCMemOwn) ) { 
        this.swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_PanoramaStatusUpdateEventProxy(this.swigCPtr);
      }	
      this.swigCPtr = 0L;
      }
       }

    public boolean equals(Object o)
    {
     boolean reply = false;

     if (o instanceof PanoramaStatusUpdateEventProxy)

       reply= ((PanoramaStatusUpdateEventProxy)o).swigCPtr == this.swigCPtr;
     else
        reply = false;

     return reply;
    }

    /**
     * Truncates the 64-bit address to an int, consistent with equals, which also compares
     * addresses.
     */
    public int hashCode()
    {
      return (int)this.swigCPtr;
    }
 public PanoramaStatusUpdateEventProxy(IPanoramaEstimateProxy estimate) {
   this( WelvavexSsiVisionJNI.new_PanoramaStatusUpdateEventProxy(IPanoramaEstimateProxy.getCPtr(estimate), estimate) , true );}

 public IPanoramaEstimateProxy getEstimate() {

  // The wrapper is created with ownership false, so deleting or finalizing it never frees the
  // native estimate, and each call builds a new wrapper object.
  return (new IPanoramaEstimateProxy(WelvavexSsiVisionJNI.PanoramaStatusUpdateEventProxy_getEstimate( this.swigCPtr,this), false  ));}}
