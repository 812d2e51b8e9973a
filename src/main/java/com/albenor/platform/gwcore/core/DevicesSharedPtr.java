/*
 * Wraps a native shared pointer of devices through JNI. The public constructor allocates it and
 * marks this object as owner, and delete frees it only when owned, then zeroes the address so
 * repeated calls do nothing.
 */
package com.albenor.platform.gwcore.core;

public class DevicesSharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DevicesSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DevicesSharedPtr obj) {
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
        jgwcoreJNI.delete_DevicesSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DevicesSharedPtr() {
    this(jgwcoreJNI.new_DevicesSharedPtr(), true);
  }

}
