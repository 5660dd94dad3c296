/*
 * Wraps a native list of strings behind a pointer and passes Java strings to and from
 * WelvavexSsiVisionJNI in add and get, while size reports the native count as a long. The public
 * constructor owns the new list and frees it through delete or finalize. The protected constructor
 * adopts a pointer with caller-chosen ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class StringVectorVision {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected StringVectorVision(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(StringVectorVision obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The flag is cleared before freeing and the pointer zeroed after, so a second call skips the
   * native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_StringVectorVision(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof StringVectorVision)
      equal =
        (((StringVectorVision) obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  /**
   * Keeps only the low 32 bits of the address, which stays consistent with equals comparing whole
   * addresses.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public StringVectorVision() {
    this(WelvavexSsiVisionJNI.new_StringVectorVision(), true);
  }
  
  public long size() {
    return WelvavexSsiVisionJNI
      .StringVectorVision_size(swigCPtr, this);
  }
  
  public void add(String value) {
    WelvavexSsiVisionJNI
      .StringVectorVision_add(
        swigCPtr, this, value);
  }
  
  /**
   * Takes an int index, while size returns a long count.
   */
  public String get(int index) {
    return WelvavexSsiVisionJNI
      .StringVectorVision_get(
        swigCPtr, this, index);
  }
  
}
