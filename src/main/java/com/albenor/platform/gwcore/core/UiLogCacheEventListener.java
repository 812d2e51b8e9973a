/*
 * Callback type whose native counterpart is linked to this Java object by the director_connect
 * call in the public constructor. onEvent forwards an event and an opaque user data pointer to
 * native code. swigReleaseOwnership and swigTakeOwnership move ownership between the wrapper and
 * native code.
 */
package com.albenor.platform.gwcore.core;

public class UiLogCacheEventListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UiLogCacheEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UiLogCacheEventListener obj) {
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
        jgwcoreJNI.delete_UiLogCacheEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so the following delete only zeroes swigCPtr and never calls the
   * native delete.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Also tells the native side through change_ownership. After this call, delete and finalize
   * leave the native object alone.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.UiLogCacheEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.UiLogCacheEventListener_change_ownership(this, swigCPtr, true);
  }

  public void onEvent(UiLogCacheEvent event, SWIGTYPE_p_void user_data) {
    jgwcoreJNI.UiLogCacheEventListener_onEvent(swigCPtr, this, UiLogCacheEvent.getCPtr(event), event, SWIGTYPE_p_void.getCPtr(user_data));
  }

  /**
   * director_connect has to come after this(...), because it passes the swigCPtr and swigCMemOwn
   * values that call has just stored.
   */
  public UiLogCacheEventListener() {
    this(jgwcoreJNI.new_UiLogCacheEventListener(), true);
    jgwcoreJNI.UiLogCacheEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
