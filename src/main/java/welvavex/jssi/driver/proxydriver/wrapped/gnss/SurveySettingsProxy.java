/*
 * Java handle to a native survey settings object that holds a link parameter, a correction data
 * source and a list of RTK features. Arguments are passed to native code by pointer. Getters wrap
 * the returned pointers in new proxies: the link parameter and correction source wrappers do not
 * own their memory, while the feature vector wrapper does. delete frees the native object only
 * when this handle owns it and then zeroes the pointer that later calls pass.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SurveySettingsProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SurveySettingsProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SurveySettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a repeated delete, or a finalize after
      // delete, frees nothing twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SurveySettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object o) {
    return ((o instanceof SurveySettingsProxy) && ((SurveySettingsProxy) o).swigCPtr == swigCPtr);
  }

  @Override
  public int hashCode() {
    return (int)(swigCPtr);
  }

  public SurveySettingsProxy() {
    this(WelvavexSsiGnssJNI.new_SurveySettingsProxy__SWIG_0(), true);
  }

  public SurveySettingsProxy(SurveySettingsProxy copyObject) {
    // Native code builds a new object from copyObject, and this wrapper owns it. A null copyObject
    // sends pointer 0.
    this(WelvavexSsiGnssJNI.new_SurveySettingsProxy__SWIG_1(SurveySettingsProxy.getCPtr(copyObject), copyObject), true);
  }

  public SurveySettingsProxy(ILinkParameterProxy link, ICorrectionDataSourceProxy corr) {
    this(WelvavexSsiGnssJNI.new_SurveySettingsProxy__SWIG_2(ILinkParameterProxy.getCPtr(link), link, ICorrectionDataSourceProxy.getCPtr(corr), corr), true);
  }

  public ILinkParameterProxy getLinkParameter() {
    long cPtr = WelvavexSsiGnssJNI.SurveySettingsProxy_getLinkParameter(swigCPtr, this);
    // A zero pointer becomes null. Otherwise the wrapper is non-owning, so deleting it does not
    // free the native link parameter.
    return (cPtr == 0) ? null : new ILinkParameterProxy(cPtr, false);
  }

  public ICorrectionDataSourceProxy getCorrectionDataSource() {
    long cPtr = WelvavexSsiGnssJNI.SurveySettingsProxy_getCorrectionDataSource(swigCPtr, this);
    return (cPtr == 0) ? null : new ICorrectionDataSourceProxy(cPtr, false);
  }

  public IRTKFeatureVector getFeatures() {
    // The wrapper owns the vector, so its native memory is freed when that vector is deleted or
    // finalized, separately from this settings object.
    return new IRTKFeatureVector(WelvavexSsiGnssJNI.SurveySettingsProxy_getFeatures(swigCPtr, this), true);
  }

  public void setLinkParameter(ILinkParameterProxy link) {
    // A null link is passed as pointer 0 together with the null reference.
    WelvavexSsiGnssJNI.SurveySettingsProxy_setLinkParameter(swigCPtr, this, ILinkParameterProxy.getCPtr(link), link);
  }

  public void setCorrectionDataSource(ICorrectionDataSourceProxy corr) {
    WelvavexSsiGnssJNI.SurveySettingsProxy_setCorrectionDataSource(swigCPtr, this, ICorrectionDataSourceProxy.getCPtr(corr), corr);
  }

  public void addRTKFeatures(IRTKFeatureProxy feature) {
    // Hands the feature's pointer to native code, which adds it to this object's RTK features.
    WelvavexSsiGnssJNI.SurveySettingsProxy_addRTKFeatures(swigCPtr, this, IRTKFeatureProxy.getCPtr(feature), feature);
  }

}
