/*
 * Read-only view of a native cloud connection state. value turns the native integer into a
 * CloudConnectionState constant. subscribe registers a CloudConnectionStateObserver and returns an
 * owned SubscriptionPtr.
 */
package com.albenor.platform.gwcore.core;

public class ObservableCloudConnectionState {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ObservableCloudConnectionState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableCloudConnectionState obj) {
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
        jgwcoreJNI.delete_ObservableCloudConnectionState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  CloudConnectionState value() {
    // swigToEnum maps the integer returned by native code back to the matching Java enum constant.
    return CloudConnectionState.swigToEnum(jgwcoreJNI.ObservableCloudConnectionState_value(swigCPtr, this));
  }

  /**
   * The observer goes as both its native pointer and its Java object. The true flag makes the
   * caller's SubscriptionPtr own the native subscription.
   */
  public     SubscriptionPtr subscribe(CloudConnectionStateObserver observer, boolean notifyImmediately) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableCloudConnectionState_subscribe__SWIG_0(swigCPtr, this, CloudConnectionStateObserver.getCPtr(observer), observer, notifyImmediately), true);
  }

  /**
   * Without a flag, whether observers are notified at once is left to the native overload.
   */
  public     SubscriptionPtr subscribe(CloudConnectionStateObserver observer) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableCloudConnectionState_subscribe__SWIG_1(swigCPtr, this, CloudConnectionStateObserver.getCPtr(observer), observer), true);
  }

}
