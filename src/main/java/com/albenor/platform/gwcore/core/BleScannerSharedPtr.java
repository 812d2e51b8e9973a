/*
 * Holds the address of a native scanner handle, which delete or finalize frees once, and only when
 * this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class BleScannerSharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BleScannerSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleScannerSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BleScannerSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native instance that this wrapper owns and frees.
   */
  public BleScannerSharedPtr() {
    this(jgwcoreJNI.new_BleScannerSharedPtr(), true);
  }

}
