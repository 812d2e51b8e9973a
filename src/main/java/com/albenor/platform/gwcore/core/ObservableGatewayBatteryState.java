/*
 * Read-only view of a native gateway battery state. value returns a GatewayBatteryState wrapper
 * that owns the native object it receives. subscribe registers a GatewayBatteryStateObserver and
 * returns an owned SubscriptionPtr.
 */
package com.albenor.platform.gwcore.core;

public class ObservableGatewayBatteryState {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ObservableGatewayBatteryState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableGatewayBatteryState obj) {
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
        jgwcoreJNI.delete_ObservableGatewayBatteryState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  GatewayBatteryState value() {
    // true: the returned GatewayBatteryState frees its native object when it is deleted or
    // finalized.
    return new GatewayBatteryState(jgwcoreJNI.ObservableGatewayBatteryState_value(swigCPtr, this), true);
  }

  /**
   * The observer's native pointer and Java object are passed together with notifyImmediately. The
   * subscription comes back owned by the caller.
   */
  public     SubscriptionPtr subscribe(GatewayBatteryStateObserver observer, boolean notifyImmediately) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableGatewayBatteryState_subscribe__SWIG_0(swigCPtr, this, GatewayBatteryStateObserver.getCPtr(observer), observer, notifyImmediately), true);
  }

  /**
   * The immediate-notification choice is left to the native overload.
   */
  public     SubscriptionPtr subscribe(GatewayBatteryStateObserver observer) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableGatewayBatteryState_subscribe__SWIG_1(swigCPtr, this, GatewayBatteryStateObserver.getCPtr(observer), observer), true);
  }

}
