/*
 * Wraps a native observer of string values. A Java subclass can override onChanged so that native
 * code calls it through the director link made in the public constructor. The ownership methods
 * move the duty of freeing the native object between Java and native code.
 */
package com.albenor.platform.gwcore.core;

public class StringObserver {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected StringObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_StringObserver(swigCPtr);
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
    jgwcoreJNI.StringObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.StringObserver_change_ownership(this, swigCPtr, true);
  }

  public void onChanged(String val) {
    jgwcoreJNI.StringObserver_onChanged(swigCPtr, this, val);
  }

  public StringObserver() {
    this(jgwcoreJNI.new_StringObserver(), true);
    // The link is made after the native object exists and passes the current ownership flag, which
    // is true at this point.
    jgwcoreJNI.StringObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
