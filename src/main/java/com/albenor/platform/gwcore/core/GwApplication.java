/*
 * Exposes a native gateway application through a pointer held by this wrapper. Accessors return
 * the state object, the gateway id and the event log cache, and reloadLocalizationFromFile passes
 * a file path to native code. delete frees the native object only when this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class GwApplication {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GwApplication(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GwApplication obj) {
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
        jgwcoreJNI.delete_GwApplication(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ObservableGwStatePtr state() {
    // Ownership false: the returned wrapper never frees the native state, so it should not be used
    // after this application is freed.
    return new ObservableGwStatePtr(jgwcoreJNI.GwApplication_state(swigCPtr, this), false);
  }

  public String gatewayId() {
    return jgwcoreJNI.GwApplication_gatewayId(swigCPtr, this);
  }

  public UiEventLogCachePrinter eventLogCache() {
    // Also non-owning, like state().
    return new UiEventLogCachePrinter(jgwcoreJNI.GwApplication_eventLogCache(swigCPtr, this), false);
  }

  public void reloadLocalizationFromFile(String localizationFile) {
    jgwcoreJNI.GwApplication_reloadLocalizationFromFile(swigCPtr, this, localizationFile);
  }

}
