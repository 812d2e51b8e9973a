/*
 * Observer whose Java object is tied to a native counterpart by director_connect in the public
 * constructor. onChanged sends a WorkingStateStatus across as its int swigValue.
 * swigReleaseOwnership and swigTakeOwnership update swigCMemOwn and report the same change to
 * native code.
 */
package com.albenor.platform.gwcore.core;

public class WorkingStateStatusObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WorkingStateStatusObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WorkingStateStatusObserver obj) {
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
        jgwcoreJNI.delete_WorkingStateStatusObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * With ownership already cleared, delete only resets swigCPtr to 0 and leaves the native object
   * in place.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.WorkingStateStatusObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.WorkingStateStatusObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * A null status throws NullPointerException in Java before reaching native code.
   */
  public void onChanged(WorkingStateStatus status) {
    jgwcoreJNI.WorkingStateStatusObserver_onChanged(swigCPtr, this, status.swigValue());
  }

  public WorkingStateStatusObserver() {
    this(jgwcoreJNI.new_WorkingStateStatusObserver(), true);
    jgwcoreJNI.WorkingStateStatusObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
