/*
 * Wraps a native list of CharacteristicIOStrategy values and forwards each call to jgwcoreJNI with
 * the native address. Elements cross the boundary as ints: add and set send swigValue(), and get
 * turns the returned int back into a constant through swigToEnum. The public constructors own the
 * native list, which delete() frees once before zeroing the pointer.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicIOStrategies {
  private transient long swigCPtr;
  /**
   * Set to false by delete() before the native free, so only the first delete() frees the list.
   */
  protected transient boolean swigCMemOwn;

  protected CharacteristicIOStrategies(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharacteristicIOStrategies obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so finalize() and an explicit call cannot free the list twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CharacteristicIOStrategies(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharacteristicIOStrategies() {
    this(jgwcoreJNI.new_CharacteristicIOStrategies__SWIG_0(), true);
  }

  public CharacteristicIOStrategies(long size) {
    this(jgwcoreJNI.new_CharacteristicIOStrategies__SWIG_1(size), true);
  }

  public long size() {
    return jgwcoreJNI.CharacteristicIOStrategies_size(swigCPtr, this);
  }

  public long capacity() {
    return jgwcoreJNI.CharacteristicIOStrategies_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    jgwcoreJNI.CharacteristicIOStrategies_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jgwcoreJNI.CharacteristicIOStrategies_isEmpty(swigCPtr, this);
  }

  public void clear() {
    jgwcoreJNI.CharacteristicIOStrategies_clear(swigCPtr, this);
  }

  public void add(CharacteristicIOStrategy x) {
    // x must be non-null, because its swigValue() is read directly.
    jgwcoreJNI.CharacteristicIOStrategies_add(swigCPtr, this, x.swigValue());
  }

  public CharacteristicIOStrategy get(int i) {
    // swigToEnum throws IllegalArgumentException if native code returns an int that matches no
    // constant.
    return CharacteristicIOStrategy.swigToEnum(jgwcoreJNI.CharacteristicIOStrategies_get(swigCPtr, this, i));
  }

  public void set(int i, CharacteristicIOStrategy val) {
    jgwcoreJNI.CharacteristicIOStrategies_set(swigCPtr, this, i, val.swigValue());
  }

}
