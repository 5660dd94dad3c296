/*
 * Wraps a native container of imaging properties keyed by ImagingPropertyTypeProxy, passing each
 * type to native calls as its integer value. Wrappers made by the public no-argument constructor
 * own the native object and free it in delete, while equality and hashing compare only the native
 * handle.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ImagePropertyContainerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ImagePropertyContainerProxy(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(ImagePropertyContainerProxy obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    this.delete();
  }

  /**
   * Ownership is dropped before the native free and the handle zeroed afterwards, so repeated
   * calls or a later finalize free nothing twice.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ImagePropertyContainerProxy(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public boolean equals(Object obj) {
    return obj instanceof ImagePropertyContainerProxy ? ((ImagePropertyContainerProxy)obj).swigCPtr == this.swigCPtr : false;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public ImagePropertyContainerProxy() {
    this(WelvavexSsiVisionJNI.new_ImagePropertyContainerProxy(), true);
  }

  /**
   * The returned vector is marked as owning its native object, so deleting it frees that list.
   */
  public ImagingPropertyTypeVector listSupportedPropertyTypes() {
    return new ImagingPropertyTypeVector(WelvavexSsiVisionJNI.ImagePropertyContainerProxy_listSupportedPropertyTypes(this.swigCPtr, this), true);
  }

  public boolean hasProperty(ImagingPropertyTypeProxy propertyType) {
    return WelvavexSsiVisionJNI.ImagePropertyContainerProxy_hasProperty(this.swigCPtr, this, propertyType.swigValue());
  }

  /**
   * A zero handle from native code yields null; otherwise the wrapper is non-owning, so calling
   * delete on it never frees the property.
   */
  public IImagingPropertyProxy getProperty(ImagingPropertyTypeProxy propertyType) {
    long cPtr = WelvavexSsiVisionJNI.ImagePropertyContainerProxy_getProperty(this.swigCPtr, this, propertyType.swigValue());
    return cPtr == 0L ? null : new IImagingPropertyProxy(cPtr, false);
  }

  /**
   * A null property is passed to native code as handle 0.
   */
  public void addProperty(IImagingPropertyProxy propertyToInsert) {
    WelvavexSsiVisionJNI.ImagePropertyContainerProxy_addProperty(this.swigCPtr, this, IImagingPropertyProxy.getCPtr(propertyToInsert), propertyToInsert);
  }
}
