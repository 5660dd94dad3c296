/*
 * Wraps a native vector of imaging property codes, holding its address in swigCPtr and, through
 * swigCMemOwn, whether this wrapper must free it. Elements cross the boundary as integers: add
 * sends swigValue and get maps the returned code back with ImagingPropertyTypeProxy.swigToEnum,
 * which throws for an unknown code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ImagingPropertyTypeVector {
     private long swigCPtr;
     protected boolean swigCMemOwn;
     protected ImagingPropertyTypeVector(long cPtr, boolean cMemoryOwn) {

       swigCMemOwn = 
  cMemoryOwn;
       swigCPtr = cPtr;
     } 

     /**
      * Yields 0 for null, so callers can pass a missing vector as a zero address.
      */
     protected static long getCPtr(ImagingPropertyTypeVector obj) {

       long reply=0;

       if ( (obj == null ? false : true)) 
        {
        reply = obj.swigCPtr;
      }
      return reply; 
     }

     protected void finalize() {

        delete(); 
     } 
     /**
      * Can run more than once: the first call frees the native vector only if this wrapper owns
      * it, and every call leaves swigCPtr at 0 so later calls, including the one from finalize, do
      * nothing.
      */
     public synchronized void delete() { 
       if ((this.swigCPtr != 0L))
      {
        if( (this.swigCMemOwn) ) { 
        this.swigCMemOwn = 
        false;
        WelvavexSsiVisionJNI.delete_ImagingPropertyTypeVector(this.swigCPtr);
      }	
      this.swigCPtr = 
      0L;
      }
       }

    public boolean equals(Object o)
    {
     boolean reply = false;

     if (o instanceof ImagingPropertyTypeVector)

       reply= ((ImagingPropertyTypeVector)o).swigCPtr == this.swigCPtr;
     else
        reply = false;

     return reply;
    }

    public int hashCode()
    {
      return (int)this.swigCPtr;
    }
 public long size() {

  return WelvavexSsiVisionJNI.ImagingPropertyTypeVector_size( this.swigCPtr,this);}

 public void add(ImagingPropertyTypeProxy x) {

  WelvavexSsiVisionJNI.ImagingPropertyTypeVector_add( this.swigCPtr,this, x.swigValue());}

 public ImagingPropertyTypeProxy get(int i) {

  return (ImagingPropertyTypeProxy.swigToEnum(WelvavexSsiVisionJNI.ImagingPropertyTypeVector_get( this.swigCPtr,this,i)));}

public ImagingPropertyTypeVector() {
   this( WelvavexSsiVisionJNI.new_ImagingPropertyTypeVector(),true);}}
