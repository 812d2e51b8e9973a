/*
 * Read-only view of a native boolean value. value reads the current value, and subscribe registers
 * a BoolObserver. Each subscription comes back as an owned SubscriptionPtr, whose lifetime the
 * caller manages.
 */
package com.albenor.platform.gwcore.core;

public class ObservableBool {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ObservableBool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableBool obj) {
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
        jgwcoreJNI.delete_ObservableBool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  boolean value() {
    return jgwcoreJNI.ObservableBool_value(swigCPtr, this);
  }

  /**
   * notifyImmediately is passed to the native side together with the observer's native pointer and
   * the observer itself. The true flag makes the returned SubscriptionPtr own its native
   * subscription.
   */
  public     SubscriptionPtr subscribe(BoolObserver observer, boolean notifyImmediately) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableBool_subscribe__SWIG_0(swigCPtr, this, BoolObserver.getCPtr(observer), observer, notifyImmediately), true);
  }

  /**
   * Leaves the immediate-notification choice to the native overload's default.
   */
  public     SubscriptionPtr subscribe(BoolObserver observer) {
    return new SubscriptionPtr(jgwcoreJNI.ObservableBool_subscribe__SWIG_1(swigCPtr, this, BoolObserver.getCPtr(observer), observer), true);
  }

}
