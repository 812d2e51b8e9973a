/*
 * Wraps a native Subscription object by address. delete() frees it at most once, and only when
 * this wrapper owns it, and finalize() also calls delete().
 */
package com.albenor.platform.gwcore.core;

public class Subscription {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Subscription(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Subscription obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Subscription(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Subscription() {
    this(jgwcoreJNI.new_Subscription(), true);
  }

}
