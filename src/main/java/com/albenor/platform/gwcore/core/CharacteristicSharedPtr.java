/*
 * Holds a native handle created by its public constructor, which owns it; delete(), whether called
 * directly or by finalize(), releases the handle once and zeroes swigCPtr.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicSharedPtr {
  private transient long swigCPtr;
  /**
   * False after the first delete(), so later calls never release the handle again.
   */
  protected transient boolean swigCMemOwn;

  protected CharacteristicSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharacteristicSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so the finalizer and an explicit call cannot both release the handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CharacteristicSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharacteristicSharedPtr() {
    this(jgwcoreJNI.new_CharacteristicSharedPtr(), true);
  }

}
