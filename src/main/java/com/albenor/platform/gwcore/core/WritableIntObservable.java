/*
 * Extends ObservableInt with setValue, which forwards the int through this class's own pointer.
 * The parent holds the upcast pointer, and delete always calls super.delete() after clearing this
 * layer.
 */
package com.albenor.platform.gwcore.core;

public class WritableIntObservable extends ObservableInt {
  private transient long swigCPtr;

  protected WritableIntObservable(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.WritableIntObservable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WritableIntObservable obj) {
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
        jgwcoreJNI.delete_WritableIntObservable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setValue(int value) {
    jgwcoreJNI.WritableIntObservable_setValue(swigCPtr, this, value);
  }

}
