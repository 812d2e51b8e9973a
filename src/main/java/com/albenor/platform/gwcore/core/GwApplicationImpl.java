package com.albenor.platform.gwcore.core;

/**
 * Subclass wrapper that keeps its own native pointer next to the base-class pointer and routes
 * every accessor through native entry points specific to this class. The public constructor builds
 * the application from a shared environment pointer and owns the result.
 */
public class GwApplicationImpl extends GwApplication {
  private transient long swigCPtr;

  protected GwApplicationImpl(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while this class keeps the original one in its
    // own field.
    super(jgwcoreJNI.GwApplicationImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GwApplicationImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the shared ownership flag before freeing, so the following super.delete sees false and
   * only zeros the base pointer; for example, one call on an owned instance frees the native
   * object once, not twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_GwApplicationImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GwApplicationImpl(GwEnvironmentSharedPtr environment) {
    // A null environment passes pointer 0 to native code.
    this(jgwcoreJNI.new_GwApplicationImpl(GwEnvironmentSharedPtr.getCPtr(environment), environment), true);
  }

  public ObservableGwStatePtr state() {
    // Same non-owning rule as the base state(): deleting the result leaves the native state in
    // place.
    return new ObservableGwStatePtr(jgwcoreJNI.GwApplicationImpl_state(swigCPtr, this), false);
  }

  public String gatewayId() {
    return jgwcoreJNI.GwApplicationImpl_gatewayId(swigCPtr, this);
  }

  public UiEventLogCachePrinter eventLogCache() {
    return new UiEventLogCachePrinter(jgwcoreJNI.GwApplicationImpl_eventLogCache(swigCPtr, this), false);
  }

  public void reloadLocalizationFromFile(String localizationFile) {
    jgwcoreJNI.GwApplicationImpl_reloadLocalizationFromFile(swigCPtr, this, localizationFile);
  }

}
