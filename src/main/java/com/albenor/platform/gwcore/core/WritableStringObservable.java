/*
 * Extends ObservableString with setValue, which hands the Java String to native code through this
 * class's own pointer. The parent holds the upcast pointer, and delete always calls
 * super.delete().
 */
package com.albenor.platform.gwcore.core;

public class WritableStringObservable extends ObservableString {
  private transient long swigCPtr;

  protected WritableStringObservable(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.WritableStringObservable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WritableStringObservable obj) {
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
        jgwcoreJNI.delete_WritableStringObservable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setValue(String value) {
    jgwcoreJNI.WritableStringObservable_setValue(swigCPtr, this, value);
  }

}
