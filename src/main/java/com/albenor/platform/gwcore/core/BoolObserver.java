/*
 * Wraps a native observer of a boolean value; a subclass overrides onChanged to receive changes
 * from native code. The public constructor creates and owns the native object, then connects this
 * instance to it.
 */
package com.albenor.platform.gwcore.core;

public class BoolObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BoolObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BoolObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BoolObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops freeing the native object and native code is told so; swigTakeOwnership reverses
   * both steps.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.BoolObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.BoolObserver_change_ownership(this, swigCPtr, true);
  }

  public void onChanged(boolean value) {
    jgwcoreJNI.BoolObserver_onChanged(swigCPtr, this, value);
  }

  public BoolObserver() {
    this(jgwcoreJNI.new_BoolObserver(), true);
    jgwcoreJNI.BoolObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
