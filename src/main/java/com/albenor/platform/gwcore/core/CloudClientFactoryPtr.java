/*
 * Owning handle for a native CloudClientFactoryPtr object: the public constructor creates it, and
 * delete(), which finalize() also runs, frees it once and leaves the pointer at 0.
 */
package com.albenor.platform.gwcore.core;

public class CloudClientFactoryPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CloudClientFactoryPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CloudClientFactoryPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CloudClientFactoryPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CloudClientFactoryPtr() {
    this(jgwcoreJNI.new_CloudClientFactoryPtr(), true);
  }

}
