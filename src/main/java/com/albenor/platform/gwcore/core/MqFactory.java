/*
 * Creates message queues by name and returns each one wrapped in a shared-pointer handle. The
 * constructor registers the instance, so Java subclasses can override factory behaviour that
 * native code calls.
 */
package com.albenor.platform.gwcore.core;

public class MqFactory {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MqFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MqFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_MqFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so only the Java handle is dropped.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.MqFactory_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.MqFactory_change_ownership(this, swigCPtr, true);
  }

  public MqFactory() {
    this(jgwcoreJNI.new_MqFactory(), true);
    jgwcoreJNI.MqFactory_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public MqSharedPtr createMq(String name, boolean notify) {
    // Each call returns a new handle that owns its native shared pointer, so deleting the handle
    // releases that pointer.
    return new MqSharedPtr(jgwcoreJNI.MqFactory_createMq__SWIG_0(swigCPtr, this, name, notify), true);
  }

  public MqSharedPtr createMq(String name) {
    // Leaves out notify; the native overload decides that value.
    return new MqSharedPtr(jgwcoreJNI.MqFactory_createMq__SWIG_1(swigCPtr, this, name), true);
  }

}
