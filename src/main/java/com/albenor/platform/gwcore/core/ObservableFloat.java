/*
 * Read-only view of a native float value. value reads the current float, and subscribe registers a
 * FloatObserver. Each subscription comes back as a SubscriptionPtr that owns the native
 * subscription.
 */
package com.albenor.platform.gwcore.core;

public class ObservableFloat {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ObservableFloat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableFloat obj) {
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
        jgwcoreJNI.delete_ObservableFloat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  float value() {
    return jgwcoreJNI.ObservableFloat_value(swigCPtr, this);
  }

  /**
   * A null observer is passed as native pointer 0, because getCPtr maps null to zero.
   */
  public     SubscriptionPtr subscribe(FloatObserver observer, boolean notifyImmediately) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableFloat_subscribe__SWIG_0(swigCPtr, this, FloatObserver.getCPtr(observer), observer, notifyImmediately), true);
  }

  /**
   * The immediate-notification choice is left to the native overload's default.
   */
  public     SubscriptionPtr subscribe(FloatObserver observer) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableFloat_subscribe__SWIG_1(swigCPtr, this, FloatObserver.getCPtr(observer), observer), true);
  }

}
