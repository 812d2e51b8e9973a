/*
 * Holds a native environment pointer that GwApplicationImpl's constructor reads through getCPtr.
 * The no-argument constructor creates an owned native object, and delete frees it at most once
 * before clearing the pointer.
 */
package com.albenor.platform.gwcore.core;

public class GwEnvironmentSharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GwEnvironmentSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GwEnvironmentSharedPtr obj) {
    // Returns 0 for null, so a null argument reaches native code as a zero pointer.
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
        jgwcoreJNI.delete_GwEnvironmentSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GwEnvironmentSharedPtr() {
    this(jgwcoreJNI.new_GwEnvironmentSharedPtr(), true);
  }

}
