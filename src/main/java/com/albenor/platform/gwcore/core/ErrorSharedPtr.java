/*
 * Holds a native shared pointer to an error through JNI, as returned with ownership by
 * Error.underlying and Error.clone. delete releases the native pointer only when this wrapper owns
 * it and zeroes the address, so repeated calls do nothing.
 */
package com.albenor.platform.gwcore.core;

public class ErrorSharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ErrorSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ErrorSharedPtr obj) {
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
        jgwcoreJNI.delete_ErrorSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ErrorSharedPtr() {
    this(jgwcoreJNI.new_ErrorSharedPtr(), true);
  }

}
