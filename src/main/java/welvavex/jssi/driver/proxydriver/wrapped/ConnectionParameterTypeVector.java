/*
 * Wraps a native vector of connection parameter types in a Java handle. The no-argument
 * constructor asks WelvavexSsiCommonJNI to allocate the vector and takes ownership of it. size,
 * add and get pass the stored pointer to JNI calls, converting each element between
 * ConnectionParameterTypeProxy and its int value. delete frees the native vector only if this
 * handle owns it, and finalize calls delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ConnectionParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  public ConnectionParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ConnectionParameterTypeVector obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete and the pointer is zeroed after it, so an
        // explicit delete followed by the one from finalize frees nothing twice.
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ConnectionParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ConnectionParameterTypeVector)
      equal = (((ConnectionParameterTypeVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  public int hashCode() {
    // Hashes by the pointer truncated to int, which keeps it consistent with equals comparing
    // pointers.
    return (int)swigCPtr;
  }
  
  public long size() {
    return WelvavexSsiCommonJNI.ConnectionParameterTypeVector_size(swigCPtr, this);
  }
  
  public void add(ConnectionParameterTypeProxy e) {
    WelvavexSsiCommonJNI.ConnectionParameterTypeVector_add(swigCPtr, this, e.swigValue());
  }
  
  public ConnectionParameterTypeProxy get(int x) {
    return ConnectionParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.ConnectionParameterTypeVector_get(swigCPtr, this, x));
  }
  
  public ConnectionParameterTypeVector() {
    this(WelvavexSsiCommonJNI.new_ConnectionParameterTypeVector(), true);
  }
  
}
