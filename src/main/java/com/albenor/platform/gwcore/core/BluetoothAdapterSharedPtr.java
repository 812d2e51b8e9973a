/*
 * Holds the address of a native adapter handle; delete or finalize frees it once, and only if this
 * wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class BluetoothAdapterSharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BluetoothAdapterSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BluetoothAdapterSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BluetoothAdapterSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native instance owned by this wrapper, so delete frees it.
   */
  public BluetoothAdapterSharedPtr() {
    this(jgwcoreJNI.new_BluetoothAdapterSharedPtr(), true);
  }

}
