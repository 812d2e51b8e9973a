/*
 * Holds a native shared pointer to a queue factory. The no-argument constructor creates it empty,
 * and delete frees it once if it is owned.
 */
package com.albenor.platform.gwcore.core;

public class MqFactorySharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MqFactorySharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MqFactorySharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_MqFactorySharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MqFactorySharedPtr() {
    this(jgwcoreJNI.new_MqFactorySharedPtr(), true);
  }

}
