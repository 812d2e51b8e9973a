/*
 * Wraps a native SubscriptionPtr object by address. delete() frees it once, and only when this
 * wrapper owns it, and finalize() calls delete() as a fallback.
 */
package com.albenor.platform.gwcore.core;

public class SubscriptionPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SubscriptionPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SubscriptionPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SubscriptionPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SubscriptionPtr() {
    this(jgwcoreJNI.new_SubscriptionPtr(), true);
  }

}
