/*
 * Receives float change notifications from native code. The public constructor creates the native
 * observer and connects it as a director, so a Java subclass overriding onChanged is called when
 * the native side reports a new value. The ownership methods move the duty of freeing the native
 * object between Java and native code, and delete frees it at most once.
 */
package com.albenor.platform.gwcore.core;

/**<p>Interface required to implement observer pattern.</p>
 Interface to be implemented to create a custom subscriber for 
 the observer interface. */
public class FloatObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloatObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatObserver obj) {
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
        jgwcoreJNI.delete_FloatObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After release, delete and finalize leave the native object in place.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.FloatObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.FloatObserver_change_ownership(this, swigCPtr, true);
  }

  public void onChanged(float value) {
    jgwcoreJNI.FloatObserver_onChanged(swigCPtr, this, value);
  }

  public FloatObserver() {
    this(jgwcoreJNI.new_FloatObserver(), true);
    jgwcoreJNI.FloatObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
