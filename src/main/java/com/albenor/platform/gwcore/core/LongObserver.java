/*
 * Acts as a callback for a changing long value. A Java subclass overrides onChanged, and the
 * constructor's registration lets native code reach that override.
 */
package com.albenor.platform.gwcore.core;

public class LongObserver {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected LongObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LongObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned object, and zeroes the pointer so that finalize later does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_LongObserver(swigCPtr);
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
    jgwcoreJNI.LongObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.LongObserver_change_ownership(this, swigCPtr, true);
  }

  public void onChanged(long value) {
    // The base version forwards the call to the native implementation.
    jgwcoreJNI.LongObserver_onChanged(swigCPtr, this, value);
  }

  public LongObserver() {
    this(jgwcoreJNI.new_LongObserver(), true);
    // Must follow this(...), which stores the pointer and flag that registration uses.
    jgwcoreJNI.LongObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
