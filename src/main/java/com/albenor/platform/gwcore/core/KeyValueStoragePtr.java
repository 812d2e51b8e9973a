/*
 * Holds a pointer to a native object that the no-argument constructor creates empty. It has no
 * operations apart from lifetime control, so it exists only to be passed to other native calls.
 */
package com.albenor.platform.gwcore.core;

public class KeyValueStoragePtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected KeyValueStoragePtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(KeyValueStoragePtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object once, and only if it is owned, then zeroes the pointer so repeat calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_KeyValueStoragePtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public KeyValueStoragePtr() {
    this(jgwcoreJNI.new_KeyValueStoragePtr(), true);
  }

}
