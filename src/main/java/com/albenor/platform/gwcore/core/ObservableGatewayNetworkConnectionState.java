/*
 * Read-only view of a native gateway network connection state. value returns an owning
 * GatewayNetworkConnectionState wrapper. subscribe registers a
 * GatewayNetworkConnectionStatePtrObserver and returns an owned SubscriptionPtr.
 */
package com.albenor.platform.gwcore.core;

public class ObservableGatewayNetworkConnectionState {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ObservableGatewayNetworkConnectionState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableGatewayNetworkConnectionState obj) {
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
        jgwcoreJNI.delete_ObservableGatewayNetworkConnectionState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The returned wrapper is marked as owner, so the caller's delete or the finalizer releases that
   * native state.
   */
  public  GatewayNetworkConnectionState value() {
    return new GatewayNetworkConnectionState(jgwcoreJNI.ObservableGatewayNetworkConnectionState_value(swigCPtr, this), true);
  }

  /**
   * notifyImmediately and the observer, as both native pointer and Java object, are passed to
   * native code. The true flag hands ownership of the subscription to the caller.
   */
  public     SubscriptionPtr subscribe(GatewayNetworkConnectionStatePtrObserver observer, boolean notifyImmediately) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableGatewayNetworkConnectionState_subscribe__SWIG_0(swigCPtr, this, GatewayNetworkConnectionStatePtrObserver.getCPtr(observer), observer, notifyImmediately), true);
  }

  /**
   * Notification timing is left to the native overload's default.
   */
  public     SubscriptionPtr subscribe(GatewayNetworkConnectionStatePtrObserver observer) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableGatewayNetworkConnectionState_subscribe__SWIG_1(swigCPtr, this, GatewayNetworkConnectionStatePtrObserver.getCPtr(observer), observer), true);
  }

}
