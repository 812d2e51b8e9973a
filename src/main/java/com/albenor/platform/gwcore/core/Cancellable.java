/*
 * Wraps a native cancellation token. cancel and isCancelled forward to the native object, and a
 * subclass can override them through the connection made in the public constructor, which creates
 * and owns that object.
 */
package com.albenor.platform.gwcore.core;

public class Cancellable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Cancellable(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Cancellable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and finalize, cannot both pass the ownership check
   * and free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Cancellable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.Cancellable_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.Cancellable_change_ownership(this, swigCPtr, true);
  }

  public void cancel() {
    jgwcoreJNI.Cancellable_cancel(swigCPtr, this);
  }

  public boolean isCancelled() {
    return jgwcoreJNI.Cancellable_isCancelled(swigCPtr, this);
  }

  public Cancellable() {
    this(jgwcoreJNI.new_Cancellable(), true);
    jgwcoreJNI.Cancellable_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
