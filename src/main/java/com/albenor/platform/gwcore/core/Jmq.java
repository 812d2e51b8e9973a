/*
 * Wraps a native message queue as a Java subclass of Mq, so Java code can extend it and native
 * code can call back into those overrides. Each public constructor creates the native queue, owned
 * by this wrapper, and then registers this instance with the native side. The post methods pass
 * each argument as its native pointer and also as its Java object, so the argument stays reachable
 * for the length of the call.
 */
package com.albenor.platform.gwcore.core;

public class Jmq extends Mq {
  private transient long swigCPtr;

  protected Jmq(long cPtr, boolean cMemoryOwn) {
    // Mq keeps the base-class address produced by the upcast, while swigCPtr keeps the derived
    // address; the two may differ, so each class frees through its own pointer.
    super(jgwcoreJNI.Jmq_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Jmq obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag belongs to Mq and is shared with it. Clearing it before the native delete
   * means the later super.delete only zeroes Mq's pointer and does not free the same object a
   * second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Jmq(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.Jmq_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.Jmq_change_ownership(this, swigCPtr, true);
  }

  public Jmq(String name) {
    this(jgwcoreJNI.new_Jmq__SWIG_0(name), true);
    // Registration must follow construction because it needs the native pointer and ownership flag
    // that this(...) has just stored.
    jgwcoreJNI.Jmq_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Jmq() {
    this(jgwcoreJNI.new_Jmq__SWIG_1(), true);
    jgwcoreJNI.Jmq_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void post(JRoutineWrapper function, CancellableSharedPtr cancellable_ptr) {
    jgwcoreJNI.Jmq_post(swigCPtr, this, JRoutineWrapper.getCPtr(function), function, CancellableSharedPtr.getCPtr(cancellable_ptr), cancellable_ptr);
  }

  protected void postDelayed(JRoutineWrapper function, Time interval, CancellableSharedPtr cancellable_ptr) {
    jgwcoreJNI.Jmq_postDelayed(swigCPtr, this, JRoutineWrapper.getCPtr(function), function, Time.getCPtr(interval), interval, CancellableSharedPtr.getCPtr(cancellable_ptr), cancellable_ptr);
  }

}
