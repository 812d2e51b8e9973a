/*
 * Read-only view of a native observable gateway state pointer. value wraps the current state in an
 * owning GwStateSharedPtr. subscribe registers a GwStatePtrObserver and hands back an owned
 * SubscriptionPtr.
 */
package com.albenor.platform.gwcore.core;

public class ObservableGwStatePtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ObservableGwStatePtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableGwStatePtr obj) {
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
        jgwcoreJNI.delete_ObservableGwStatePtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  GwStateSharedPtr value() {
    // Ownership true means the GwStateSharedPtr releases its native pointer on delete or
    // finalization.
    return new GwStateSharedPtr(jgwcoreJNI.ObservableGwStatePtr_value(swigCPtr, this), true);
  }

  /**
   * The observer goes as its native pointer and its Java object. A null observer becomes pointer 0
   * through getCPtr.
   */
  public     SubscriptionPtr subscribe(GwStatePtrObserver observer, boolean notifyImmediately) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableGwStatePtr_subscribe__SWIG_0(swigCPtr, this, GwStatePtrObserver.getCPtr(observer), observer, notifyImmediately), true);
  }

  /**
   * Leaves immediate notification to the native overload's default.
   */
  public     SubscriptionPtr subscribe(GwStatePtrObserver observer) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableGwStatePtr_subscribe__SWIG_1(swigCPtr, this, GwStatePtrObserver.getCPtr(observer), observer), true);
  }

}
