/*
 * Wraps a native satellite container held by its address, in the SWIG ownership style. The public
 * constructors allocate a native object through WelvavexSsiGnssJNI and take ownership of it, and
 * delete frees it at most once. Equality and hashing follow the native address. getSatellites
 * hands out a vector wrapper that does not own its native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteContainerProxy {
   private long swigCPtr;
   protected boolean swigCMemOwn;

   protected SatelliteContainerProxy(long swigCPtr, boolean swigCMemOwn) {
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
   }

   protected static long getCPtr(SatelliteContainerProxy proxy) {
      // A null wrapper maps to address 0.
      return proxy == null?0L:proxy.swigCPtr;
   }

   @Override
   protected void finalize() {
      this.delete();
   }

   public synchronized void delete() {
      // Ownership is cleared before the native delete and the address is zeroed afterwards, so
      // repeated calls, including the one from finalize, never free twice.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            WelvavexSsiGnssJNI.delete_SatelliteContainerProxy(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   @Override
   public boolean equals(Object o) {
      return o instanceof SatelliteContainerProxy &&
         ((SatelliteContainerProxy)o).swigCPtr == this.swigCPtr;
   }

   @Override
   public int hashCode() {
      // Keeps only the low 32 bits of the address; equal addresses still give equal hashes, as
      // equals requires.
      return (int)this.swigCPtr;
   }

   public SatelliteContainerProxy() {
      this(WelvavexSsiGnssJNI.new_SatelliteContainerProxy__SWIG_0(), true);
   }

   public SatelliteContainerProxy(ISatelliteVector vector) {
      this(WelvavexSsiGnssJNI.new_SatelliteContainerProxy__SWIG_1(ISatelliteVector.getCPtr(vector), vector), true);
   }

   public ISatelliteVector getSatellites() {
      // The false flag means this wrapper never frees the native vector it points to.
      return new ISatelliteVector(WelvavexSsiGnssJNI.SatelliteContainerProxy_getSatellites(this.swigCPtr, this), false);
   }

   public SatelliteContainerProxy(SatelliteContainerProxy proxy) {
      this(WelvavexSsiGnssJNI.new_SatelliteContainerProxy__SWIG_2(getCPtr(proxy), proxy), true);
   }
}
