/*
 * Adds a setter on top of ObservableBool. setValue passes the boolean to native code through this
 * class's own pointer, while the parent holds the upcast one. delete clears this layer's pointer
 * and then always calls super.delete().
 */
package com.albenor.platform.gwcore.core;

public class WritableBoolObservable extends ObservableBool {
  private transient long swigCPtr;

  protected WritableBoolObservable(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.WritableBoolObservable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WritableBoolObservable obj) {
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
        jgwcoreJNI.delete_WritableBoolObservable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setValue(boolean value) {
    jgwcoreJNI.WritableBoolObservable_setValue(swigCPtr, this, value);
  }

}
