/*
 * Callback whose constructor connects this Java object to a native counterpart, so native calls to
 * onDestroy can reach a Java subclass override; delete() and finalize() free the native object
 * only while swigCMemOwn is true.
 */
package com.albenor.platform.gwcore.core;

public class DestroyCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DestroyCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DestroyCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_DestroyCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete() only zeroes the pointer and leaves the native object to native code;
   * swigTakeOwnership reverses both the flag and the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.DestroyCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.DestroyCallback_change_ownership(this, swigCPtr, true);
  }

  public void onDestroy() {
    jgwcoreJNI.DestroyCallback_onDestroy(swigCPtr, this);
  }

  public DestroyCallback() {
    this(jgwcoreJNI.new_DestroyCallback(), true);
    jgwcoreJNI.DestroyCallback_director_connect(this, swigCPtr, this.swigCMemOwn, true);
  }

}
