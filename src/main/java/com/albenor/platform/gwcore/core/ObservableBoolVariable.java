/*
 * Writable native boolean variable. Its constructors choose an initial value, an UpdateStrategy,
 * both, or neither. Deletion first frees this object's own native pointer, then lets
 * WritableBoolObservable clear its own pointer.
 */
package com.albenor.platform.gwcore.core;

public class ObservableBoolVariable extends WritableBoolObservable {
  private transient long swigCPtr;

  protected ObservableBoolVariable(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before the superclass stores it, so each level holds the address
    // matching its own type.
    super(jgwcoreJNI.ObservableBoolVariable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableBoolVariable obj) {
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
        jgwcoreJNI.delete_ObservableBoolVariable(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The superclass delete runs even when this level has already been cleared, so the base
    // pointer is zeroed too.
    super.delete();
  }

  public ObservableBoolVariable(UpdateStrategy strategy) {
    // The enum's native integer is passed. A null strategy throws a NullPointerException before
    // any native object is created.
    this(jgwcoreJNI.new_ObservableBoolVariable__SWIG_0(strategy.swigValue()), true);
  }

  public ObservableBoolVariable() {
    this(jgwcoreJNI.new_ObservableBoolVariable__SWIG_1(), true);
  }

  public ObservableBoolVariable(boolean value, UpdateStrategy strategy) {
    this(jgwcoreJNI.new_ObservableBoolVariable__SWIG_2(value, strategy.swigValue()), true);
  }

  public ObservableBoolVariable(boolean value) {
    this(jgwcoreJNI.new_ObservableBoolVariable__SWIG_3(value), true);
  }

}
