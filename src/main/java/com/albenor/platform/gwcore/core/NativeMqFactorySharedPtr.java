/*
 * Holds a native shared pointer to a NativeMqFactory. It frees that pointer once, on delete or
 * finalization, if this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class NativeMqFactorySharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected NativeMqFactorySharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeMqFactorySharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with ownership cleared before the native delete. Concurrent or repeated calls
   * release the pointer only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_NativeMqFactorySharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NativeMqFactorySharedPtr() {
    this(jgwcoreJNI.new_NativeMqFactorySharedPtr(), true);
  }

}
