/*
 * Wraps a native vector of frame-type codes through a raw pointer and an ownership flag. add
 * passes each FrameTypeProxy's swigValue across, and get maps the stored code back through
 * FrameTypeProxy.swigToEnum. delete frees the native side once, and only if this object owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.driver.proxydriver.wrapped.FrameTypeProxy;

public class FrameTypeVector {
   protected boolean swigCMemOwn;
   private long swigCPtr;

   protected FrameTypeVector(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   protected static long getCPtr(FrameTypeVector obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   protected void finalize() {
      this.delete();
   }

   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            WelvavexSsiVisionJNI.delete_FrameTypeVector(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public boolean equals(Object other) {
      return other instanceof FrameTypeVector ? ((FrameTypeVector)other).swigCPtr == this.swigCPtr : false;
   }

   /**
    * Keeps only the low 32 bits of the pointer, which stays consistent with equals because equal
    * pointers give equal hashes.
    */
   public int hashCode() {
      return (int)this.swigCPtr;
   }

   public long size() {
      return WelvavexSsiVisionJNI.FrameTypeVector_size(this.swigCPtr, this);
   }

   public void add(FrameTypeProxy frameType) {
      WelvavexSsiVisionJNI.FrameTypeVector_add(this.swigCPtr, this, frameType.swigValue());
   }

   public FrameTypeProxy get(int index) {
      return FrameTypeProxy.swigToEnum(WelvavexSsiVisionJNI.FrameTypeVector_get(this.swigCPtr, this, index));
   }

   /**
    * Allocates a fresh native vector and owns it, so delete or finalize frees it.
    */
   public FrameTypeVector() {
      this(WelvavexSsiVisionJNI.new_FrameTypeVector(), true);
   }
}
