/*
 * Wraps a native routine whose execute call is forwarded to jgwcoreJNI. It has no public
 * constructor, so instances come from the protected one that takes a handle and an ownership flag.
 * delete frees the native object only when owned, then zeroes the handle, so repeated calls do
 * nothing more.
 */
package com.albenor.platform.gwcore.core;

public class JRoutineWrapper {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected JRoutineWrapper(long ptr, boolean ownership) {
    swigCMemOwn = ownership;
    nativePtr = ptr;
  }

  protected static long getCPtr(JRoutineWrapper instance) {
    if (instance == null) return 0;
    return instance.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_JRoutineWrapper(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void execute() {
    jgwcoreJNI.JRoutineWrapper_execute(nativePtr, this);
  }

}
