/*
 * Wraps a native vector of frame-rate codes behind a raw pointer, and swigCMemOwn records whether
 * this object must free it. add stores a constant's swigValue, and get converts a stored code back
 * with FrameRateProxy.swigToEnum. delete, or finalize through delete, releases the native memory
 * this object owns.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class FrameRateVector {
   protected boolean swigCMemOwn;
   private long swigCPtr;

   protected FrameRateVector(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(FrameRateVector obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   protected void finalize() {
      this.delete();
   }

   /**
    * Frees the native memory only if this object owns it, then zeroes the pointer, so repeat calls
    * and the later finalize do nothing.
    */
   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            WelvavexSsiVisionJNI.delete_FrameRateVector(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   /**
    * Equality is pointer identity, so two deleted vectors, both holding 0, compare equal.
    */
   public boolean equals(Object other) {
      return other instanceof FrameRateVector ? ((FrameRateVector)other).swigCPtr == this.swigCPtr : false;
   }

   public int hashCode() {
      return (int)this.swigCPtr;
   }

   public long size() {
      return WelvavexSsiVisionJNI.FrameRateVector_size(this.swigCPtr, this);
   }

   public void add(FrameRateProxy frameRate) {
      WelvavexSsiVisionJNI.FrameRateVector_add(this.swigCPtr, this, frameRate.swigValue());
   }

   public FrameRateProxy get(int index) {
      return FrameRateProxy.swigToEnum(WelvavexSsiVisionJNI.FrameRateVector_get(this.swigCPtr, this, index));
   }

   public FrameRateVector() {
      this(WelvavexSsiVisionJNI.new_FrameRateVector(), true);
   }
}
