/*
 * Acts as a log-event callback that Java subclasses can override. The constructor registers the
 * instance so that native code dispatches onEvent to the Java override. The ownership methods
 * decide whether Java or native code frees the listener.
 */
package com.albenor.platform.gwcore.core;

public class LogMessageEventListener {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected LogMessageEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogMessageEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_LogMessageEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops the handle without freeing the native object, because ownership is cleared first.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.LogMessageEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.LogMessageEventListener_change_ownership(this, swigCPtr, true);
  }

  public void onEvent(LogMessage value, SWIGTYPE_p_void user_data) {
    // The message passes as both its pointer and its wrapper. user_data passes only as a raw
    // pointer, so a null argument becomes 0.
    jgwcoreJNI.LogMessageEventListener_onEvent(swigCPtr, this, LogMessage.getCPtr(value), value, SWIGTYPE_p_void.getCPtr(user_data));
  }

  public LogMessageEventListener() {
    this(jgwcoreJNI.new_LogMessageEventListener(), true);
    jgwcoreJNI.LogMessageEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
