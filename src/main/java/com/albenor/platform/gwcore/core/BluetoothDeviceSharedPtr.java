/*
 * Holds the address of a native device handle, freed once by delete or finalize and only when this
 * wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class BluetoothDeviceSharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BluetoothDeviceSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BluetoothDeviceSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After the first call the address is 0, so later calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BluetoothDeviceSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BluetoothDeviceSharedPtr() {
    this(jgwcoreJNI.new_BluetoothDeviceSharedPtr(), true);
  }

}
