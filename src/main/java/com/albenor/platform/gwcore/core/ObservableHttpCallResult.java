/*
 * Read-only view of a native HTTP call result. value returns an owning HttpCallResult wrapper.
 * subscribe registers an HttpCallResultObserver and returns a SubscriptionPtr that owns the native
 * subscription.
 */
package com.albenor.platform.gwcore.core;

public class ObservableHttpCallResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ObservableHttpCallResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableHttpCallResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and guarded by a zero pointer and the ownership flag, so explicit and finalizer
   * deletes release the result once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_ObservableHttpCallResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  HttpCallResult value() {
    // The true flag makes the returned HttpCallResult responsible for freeing its native object.
    return new HttpCallResult(jgwcoreJNI.ObservableHttpCallResult_value(swigCPtr, this), true);
  }

  /**
   * notifyImmediately and both forms of the observer are passed to native code. The caller
   * receives ownership of the subscription.
   */
  public     SubscriptionPtr subscribe(HttpCallResultObserver observer, boolean notifyImmediately) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableHttpCallResult_subscribe__SWIG_0(swigCPtr, this, HttpCallResultObserver.getCPtr(observer), observer, notifyImmediately), true);
  }

  /**
   * The immediate-notification choice is left to the native overload.
   */
  public     SubscriptionPtr subscribe(HttpCallResultObserver observer) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableHttpCallResult_subscribe__SWIG_1(swigCPtr, this, HttpCallResultObserver.getCPtr(observer), observer), true);
  }

}
