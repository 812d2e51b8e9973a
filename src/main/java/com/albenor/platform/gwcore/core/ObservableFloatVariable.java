/*
 * Writable native float variable. Constructors set an optional initial value and an optional
 * UpdateStrategy. delete frees this object's own pointer once, then lets WritableFloatObservable
 * clear the base pointer.
 */
package com.albenor.platform.gwcore.core;

public class ObservableFloatVariable extends WritableFloatObservable {
  private transient long swigCPtr;

  protected ObservableFloatVariable(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the superclass, while swigCPtr keeps the address for this exact
    // type.
    super(jgwcoreJNI.ObservableFloatVariable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableFloatVariable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native call, so a second delete never frees the same
      // object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_ObservableFloatVariable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ObservableFloatVariable(UpdateStrategy strategy) {
    // A null strategy fails with a NullPointerException on swigValue() before any native
    // allocation.
    this(jgwcoreJNI.new_ObservableFloatVariable__SWIG_0(strategy.swigValue()), true);
  }

  public ObservableFloatVariable() {
    this(jgwcoreJNI.new_ObservableFloatVariable__SWIG_1(), true);
  }

  public ObservableFloatVariable(float value, UpdateStrategy strategy) {
    this(jgwcoreJNI.new_ObservableFloatVariable__SWIG_2(value, strategy.swigValue()), true);
  }

  public ObservableFloatVariable(float value) {
    this(jgwcoreJNI.new_ObservableFloatVariable__SWIG_3(value), true);
  }

}
