/*
 * Observer of cloud connection state whose constructor attaches this Java instance to a native
 * counterpart, so native code can dispatch onChanged to a Java subclass override. The
 * swig*Ownership methods hand responsibility for the native object back and forth, and delete()
 * frees it only while this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class CloudConnectionStateObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CloudConnectionStateObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CloudConnectionStateObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CloudConnectionStateObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete() drops the handle without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.CloudConnectionStateObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.CloudConnectionStateObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Passes the state's int value; a null state throws NullPointerException before any native call.
   */
  public void onChanged(CloudConnectionState state) {
    jgwcoreJNI.CloudConnectionStateObserver_onChanged(swigCPtr, this, state.swigValue());
  }

  public CloudConnectionStateObserver() {
    this(jgwcoreJNI.new_CloudConnectionStateObserver(), true);
    jgwcoreJNI.CloudConnectionStateObserver_director_connect(this, swigCPtr, this.swigCMemOwn, true);
  }

}
