/*
 * Wraps a native vector of RTK feature types. Java holds only the native address swigCPtr, and
 * each operation passes it to WelvavexSsiGnssJNI, converting elements to and from
 * RTKFeatureTypeProxy by their integer values.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RTKFeatureTypeVector {
  private long swigCPtr;
  /**
   * When true, delete frees the native vector; when false, delete only clears the address.
   */
  protected boolean swigCMemOwn;

  protected RTKFeatureTypeVector(long swigCPtr, boolean swigCMemOwn) {

    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  protected static long getCPtr(RTKFeatureTypeVector vector) {
    return vector == null?0L:vector.swigCPtr;
  }

  @Override
  protected void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before the native free and the address is zeroed afterwards, so a
    // second delete, or finalize after delete, does nothing.
    if(this.swigCPtr != 0L) {
      if(this.swigCMemOwn) {
        this.swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RTKFeatureTypeVector(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  @Override
  public boolean equals(Object x)
  {
      if (!(x instanceof RTKFeatureTypeVector))
	  {
		  return false;
	  }
	  RTKFeatureTypeVector castobj = (RTKFeatureTypeVector)x;
      return castobj.swigCPtr == this.swigCPtr;
  }

  @Override
  public int hashCode()
  {
	  // Keeps only the low 32 bits of the address; this stays consistent with equals, because
	  // equal addresses give equal hashes.
	  return (int)this.swigCPtr;
  }
  public long size() {
    return WelvavexSsiGnssJNI.RTKFeatureTypeVector_size(this.swigCPtr, this);
  }

  public void add(RTKFeatureTypeProxy proxy) {
    WelvavexSsiGnssJNI.RTKFeatureTypeVector_add(this.swigCPtr, this, proxy.swigValue());
  }

  public RTKFeatureTypeProxy get(int index) {
    // A native element that matches no RTKFeatureTypeProxy constant makes swigToEnum throw
    // IllegalArgumentException.
    return RTKFeatureTypeProxy.swigToEnum(WelvavexSsiGnssJNI.RTKFeatureTypeVector_get(this.swigCPtr, this, index));
  }

  public RTKFeatureTypeVector() {
    this(WelvavexSsiGnssJNI.new_RTKFeatureTypeVector(), true);
  }
}
