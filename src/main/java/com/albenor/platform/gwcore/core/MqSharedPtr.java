/*
 * Holds a native shared pointer to a queue, as returned by MqFactory.createMq. The constructor
 * creates an empty one, and delete frees it once if it is owned.
 */
package com.albenor.platform.gwcore.core;

public class MqSharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MqSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MqSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_MqSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MqSharedPtr() {
    this(jgwcoreJNI.new_MqSharedPtr(), true);
  }

}
