/*
 * Holds a native vector of StartupModeProxy values through a pointer. Each entry is stored as its
 * swigValue, and stored ints are mapped back with StartupModeProxy.swigToEnum. The no-argument
 * constructor creates and owns a new vector.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class StartupModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public StartupModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StartupModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_StartupModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof StartupModeVector)
      equal = ((StartupModeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public long size() {
    return WelvavexSsiCommonJNI.StartupModeVector_size(swigCPtr, this);
  }

  public void add(StartupModeProxy entry) {
    WelvavexSsiCommonJNI.StartupModeVector_add(swigCPtr, this, entry.swigValue());
  }

  public StartupModeProxy get(int index) {
    // swigToEnum first tries the int as an index into the four constants, which are numbered 0 to
    // 3 in declaration order, and then scans them. A stored 5 matches none and raises
    // IllegalArgumentException.
    return StartupModeProxy.swigToEnum(WelvavexSsiCommonJNI.StartupModeVector_get(swigCPtr, this, index));
  }

  public StartupModeVector() {
    this(WelvavexSsiCommonJNI.new_StartupModeVector(), true);
  }

}
