/*
 * Receives characteristic events from native code: a subclass overrides onUpdateValue,
 * onWriteValue and onWriteError and is passed to Characteristic.subscribe. The public constructor
 * creates and owns the native object and connects this instance so native calls reach the
 * overrides; the base methods forward to the native implementation.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CharacteristicCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharacteristicCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CharacteristicCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so the delete that follows zeroes the address without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.CharacteristicCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.CharacteristicCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * data goes in as both its native address and its wrapper; null data gives address 0.
   */
  public void onUpdateValue(RawDataPtr data) {
    jgwcoreJNI.CharacteristicCallback_onUpdateValue(swigCPtr, this, RawDataPtr.getCPtr(data), data);
  }

  public void onWriteValue(RawDataPtr data) {
    jgwcoreJNI.CharacteristicCallback_onWriteValue(swigCPtr, this, RawDataPtr.getCPtr(data), data);
  }

  public void onWriteError(RawDataPtr data, int writeError) {
    jgwcoreJNI.CharacteristicCallback_onWriteError(swigCPtr, this, RawDataPtr.getCPtr(data), data, writeError);
  }

  public CharacteristicCallback() {
    this(jgwcoreJNI.new_CharacteristicCallback(), true);
    jgwcoreJNI.CharacteristicCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
