/*
 * Wraps a native GATT connection object so Java code can drive it through jgwcoreJNI calls, each
 * of which passes the stored native pointer together with this object. The public constructor
 * builds the native object from a configuration set and then links it to this Java instance.
 * connect, disconnect, reconnect, subscribe and unsubscribe forward directly to native code. The
 * protected publish methods send connection results, disconnect reasons and errors to native code
 * as pointers or enum integers. The swigCMemOwn flag decides whether delete frees the native
 * object.
 */
package com.albenor.platform.gwcore.core;

public class Gatt {
  /**
   * True while this wrapper is responsible for freeing the native object; only delete ever frees
   * it, and the ownership methods can flip the flag at runtime.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Gatt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Gatt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, but zeros the pointer in every case,
   * so a second call or a later finalize does nothing; synchronized so that two threads cannot
   * both free the same object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Gatt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete only drops the pointer and leaves the native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.Gatt_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.Gatt_change_ownership(this, swigCPtr, true);
  }

  public Gatt(CharacteristicConfigurations configurations) {
    this(jgwcoreJNI.new_Gatt(CharacteristicConfigurations.getCPtr(configurations), configurations), true);
    // Must run after this(...) has stored the new pointer and set ownership to true, because both
    // values are passed on.
    jgwcoreJNI.Gatt_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void connect() {
    jgwcoreJNI.Gatt_connect(swigCPtr, this);
  }

  public void disconnect() {
    jgwcoreJNI.Gatt_disconnect(swigCPtr, this);
  }

  public void reconnect() {
    jgwcoreJNI.Gatt_reconnect(swigCPtr, this);
  }

  public void subscribe(GattStateListener listener) {
    jgwcoreJNI.Gatt_subscribe(swigCPtr, this, GattStateListener.getCPtr(listener), listener);
  }

  public void unsubscribe(GattStateListener listener) {
    jgwcoreJNI.Gatt_unsubscribe(swigCPtr, this, GattStateListener.getCPtr(listener), listener);
  }

  protected CharacteristicConfigurations configurations() {
    // Wrapped with ownership false, so deleting the returned object never frees the native
    // configurations.
    return new CharacteristicConfigurations(jgwcoreJNI.Gatt_configurations(swigCPtr, this), false);
  }

  protected void publishConnect(CharacteristicSharedPtrVector characteristics) {
    jgwcoreJNI.Gatt_publishConnect(swigCPtr, this, CharacteristicSharedPtrVector.getCPtr(characteristics), characteristics);
  }

  protected void publishDisconnect(GattDisconnectReason reason) {
    // Only the constant's integer crosses to native code; a null reason throws
    // NullPointerException here before any native call.
    jgwcoreJNI.Gatt_publishDisconnect(swigCPtr, this, reason.swigValue());
  }

  protected void publishError(GattConnectionError error) {
    jgwcoreJNI.Gatt_publishError(swigCPtr, this, error.swigValue());
  }

}
