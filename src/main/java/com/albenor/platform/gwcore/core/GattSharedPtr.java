/*
 * Holds a native pointer with an ownership flag. The no-argument constructor creates a fresh
 * native object and owns it, and delete frees it once before zeroing the pointer.
 */
package com.albenor.platform.gwcore.core;

public class GattSharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GattSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GattSharedPtr obj) {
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
        jgwcoreJNI.delete_GattSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Takes ownership, so delete or finalize frees the new native object.
   */
  public GattSharedPtr() {
    this(jgwcoreJNI.new_GattSharedPtr(), true);
  }

}
