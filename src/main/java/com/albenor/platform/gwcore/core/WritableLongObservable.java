/*
 * Extends ObservableLong with setValue, which forwards the long through this class's own pointer.
 * The parent holds the upcast pointer, and delete calls super.delete() on every call.
 */
package com.albenor.platform.gwcore.core;

public class WritableLongObservable extends ObservableLong {
  private transient long swigCPtr;

  protected WritableLongObservable(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.WritableLongObservable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WritableLongObservable obj) {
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
        jgwcoreJNI.delete_WritableLongObservable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setValue(long value) {
    jgwcoreJNI.WritableLongObservable_setValue(swigCPtr, this, value);
  }

}
