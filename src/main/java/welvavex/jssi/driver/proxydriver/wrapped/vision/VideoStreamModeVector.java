/*
 * Holds a native list of video stream modes behind a pointer, owned and freed once when made by
 * the public constructor. Elements are stored as integers: add sends the constant's swigValue, and
 * get maps the stored integer back through VideoStreamModeProxy.swigToEnum. The protected
 * constructor and getCPtr let other wrappers adopt or pass the raw pointer, and getCPtr yields 0
 * for null.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class VideoStreamModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected VideoStreamModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(VideoStreamModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing ownership before the free and zeroing the pointer afterwards keeps finalize from
   * freeing a list that was already deleted.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_VideoStreamModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof VideoStreamModeVector)
      equal =
        (((VideoStreamModeVector) obj).swigCPtr == this.swigCPtr);
    return equal;
  }
  
  /**
   * Truncates the address to an int, so distinct lists can share a hash while equal ones always
   * match.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public VideoStreamModeVector() {
    this(WelvavexSsiVisionJNI.new_VideoStreamModeVector(), true);
  }
  
  public long size() {
    return WelvavexSsiVisionJNI
      .VideoStreamModeVector_size(swigCPtr, this);
  }
  
  /**
   * A null value throws NullPointerException before any native call, since swigValue is read
   * first.
   */
  public void add(VideoStreamModeProxy value) {
    WelvavexSsiVisionJNI.VideoStreamModeVector_add(
      swigCPtr, this, value.swigValue());
  }
  
  /**
   * The native side returns an integer, which is converted back to a constant here.
   */
  public VideoStreamModeProxy get(int index) {
    return
      VideoStreamModeProxy
        .swigToEnum(
          WelvavexSsiVisionJNI
            .VideoStreamModeVector_get(
              swigCPtr, this, index));
  }
  
}
