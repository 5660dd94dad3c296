/*
 * Wraps a native container that pairs a list of receiver file records with an available-memory
 * figure. All of its state lives behind the handle swigCPtr and is reached through
 * WelvavexSsiGnssJNI. It can be built empty, from a file vector and a memory value, or as a copy
 * of another container, and in each case it owns the new native object. Records are added one at a
 * time or cleared together, and getList hands out the list as a separate ReceiverFileInfoVector.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReceiverFileListContainerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  protected ReceiverFileListContainerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReceiverFileListContainerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The first call frees an owned native container and zeroes the handle; later calls, including
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ReceiverFileListContainerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReceiverFileListContainerProxy) {
      equal = (((ReceiverFileListContainerProxy) obj).swigCPtr == this.swigCPtr);
    }
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public ReceiverFileListContainerProxy(ReceiverFileInfoVector list, long availableMemory) {
    // A null list is passed as handle 0 by getCPtr.
    this(WelvavexSsiGnssJNI.new_ReceiverFileListContainerProxy__SWIG_0(ReceiverFileInfoVector.getCPtr(list), list, availableMemory), true);
  }

  public ReceiverFileListContainerProxy() {
    this(WelvavexSsiGnssJNI.new_ReceiverFileListContainerProxy__SWIG_1(), true);
  }

  public ReceiverFileInfoVector getList() {
    // The returned vector is marked as owning its handle, so deleting or collecting it frees that
    // native vector independently of this container.
    return new ReceiverFileInfoVector(WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_getList(swigCPtr, this), true);
  }

  public ReceiverFileListContainerProxy(ReceiverFileListContainerProxy other) {
    this(WelvavexSsiGnssJNI.new_ReceiverFileListContainerProxy__SWIG_2(ReceiverFileListContainerProxy.getCPtr(other), other), true);
  }

  public long getAvailableMemory() {
    return WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_getAvailableMemory(swigCPtr, this);
  }

  public void addReceiverFileInfo(ReceiverFileInfoProxy info) {
    WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_addReceiverFileInfo(swigCPtr, this, ReceiverFileInfoProxy.getCPtr(info), info);
  }

  public void clearReceiverFileList() {
    WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_clearReceiverFileList(swigCPtr, this);
  }

  public void setAvailableMemory(long memory) {
    WelvavexSsiGnssJNI.ReceiverFileListContainerProxy_setAvailableMemory(swigCPtr, this, memory);
  }
}
