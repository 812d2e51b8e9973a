/*
 * Wraps a native listener for GATT connection state so Java code can subclass it and receive
 * callbacks. The public constructor creates the native object and then links it to this Java
 * instance. The three on-methods forward each event to the native implementation, passing a
 * characteristics vector pointer or an enum integer. The ownership methods change who frees the
 * native object by updating both the Java flag and the native side.
 */
package com.albenor.platform.gwcore.core;

public class GattStateListener {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GattStateListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GattStateListener obj) {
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
        jgwcoreJNI.delete_GattStateListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Sets the Java flag before the native call, so delete will no longer free the object even if
   * that call fails.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.GattStateListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.GattStateListener_change_ownership(this, swigCPtr, true);
  }

  public void onConnected(CharacteristicSharedPtrVector characteristics) {
    jgwcoreJNI.GattStateListener_onConnected(swigCPtr, this, CharacteristicSharedPtrVector.getCPtr(characteristics), characteristics);
  }

  public void onDisconnected(GattDisconnectReason reason) {
    // A null reason throws NullPointerException here, because swigValue is read on it.
    jgwcoreJNI.GattStateListener_onDisconnected(swigCPtr, this, reason.swigValue());
  }

  public void onConnectionError(GattConnectionError error) {
    jgwcoreJNI.GattStateListener_onConnectionError(swigCPtr, this, error.swigValue());
  }

  public GattStateListener() {
    this(jgwcoreJNI.new_GattStateListener(), true);
    // Uses the pointer and ownership that this(...) has just stored, so it must stay after that
    // call.
    jgwcoreJNI.GattStateListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
