/*
 * Extends ObservableFloat with setValue, which sends the float through this class's own pointer.
 * The parent keeps the upcast pointer, and delete always finishes with super.delete().
 */
package com.albenor.platform.gwcore.core;

public class WritableFloatObservable extends ObservableFloat {
  private transient long swigCPtr;

  protected WritableFloatObservable(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.WritableFloatObservable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WritableFloatObservable obj) {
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
        jgwcoreJNI.delete_WritableFloatObservable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setValue(float value) {
    jgwcoreJNI.WritableFloatObservable_setValue(swigCPtr, this, value);
  }

}
