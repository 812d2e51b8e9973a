/*
 * Wraps a native Bluetooth adapter that Java code may subclass. The public constructor creates and
 * owns the native object, then connects this instance so native calls can reach Java overrides.
 * createLeScanner hands back a new scanner handle that owns its native object.
 */
package com.albenor.platform.gwcore.core;

public class BluetoothAdapter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BluetoothAdapter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BluetoothAdapter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BluetoothAdapter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so the delete that follows only zeroes the address and leaves the
   * native object alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.BluetoothAdapter_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.BluetoothAdapter_change_ownership(this, swigCPtr, true);
  }

  public boolean isBluetoothEnabled() {
    return jgwcoreJNI.BluetoothAdapter_isBluetoothEnabled(swigCPtr, this);
  }

  protected BleScannerSharedPtr createLeScanner() {
    return new BleScannerSharedPtr(jgwcoreJNI.BluetoothAdapter_createLeScanner(swigCPtr, this), true);
  }

  public BluetoothAdapter() {
    this(jgwcoreJNI.new_BluetoothAdapter(), true);
    jgwcoreJNI.BluetoothAdapter_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
