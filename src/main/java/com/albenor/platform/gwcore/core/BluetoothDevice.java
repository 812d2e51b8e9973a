/*
 * Wraps a native Bluetooth device that Java code may subclass; name and address come back from
 * native code as strings, and createGatt returns a new GATT handle for it. The public constructor
 * creates and owns the native object before connecting this instance to it.
 */
package com.albenor.platform.gwcore.core;

public class BluetoothDevice {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BluetoothDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BluetoothDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BluetoothDevice(swigCPtr);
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
    jgwcoreJNI.BluetoothDevice_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.BluetoothDevice_change_ownership(this, swigCPtr, true);
  }

  public BluetoothDevice() {
    this(jgwcoreJNI.new_BluetoothDevice(), true);
    jgwcoreJNI.BluetoothDevice_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String name() {
    return jgwcoreJNI.BluetoothDevice_name(swigCPtr, this);
  }

  public String address() {
    return jgwcoreJNI.BluetoothDevice_address(swigCPtr, this);
  }

  /**
   * The returned handle owns its native object, so the caller frees it with delete or leaves it to
   * finalize.
   */
  public GattSharedPtr createGatt() {
    return new GattSharedPtr(jgwcoreJNI.BluetoothDevice_createGatt(swigCPtr, this), true);
  }

}
