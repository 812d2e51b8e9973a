/*
 * Holds the address of a native cancellable handle, which this wrapper frees once through delete
 * or finalize when it owns it.
 */
package com.albenor.platform.gwcore.core;

public class CancellableSharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CancellableSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0 when passed to native calls.
   */
  protected static long getCPtr(CancellableSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CancellableSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CancellableSharedPtr() {
    this(jgwcoreJNI.new_CancellableSharedPtr(), true);
  }

}
