/*
 * Wraps a native list of CharacteristicProperty values and forwards each call to jgwcoreJNI with
 * the native address. Values travel as ints: add and set send swigValue(), and get maps the
 * returned int back through swigToEnum. The public constructors own the native list, and delete()
 * frees it once before zeroing swigCPtr.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicProperties {
  private transient long swigCPtr;
  /**
   * delete() sets this to false before freeing, so a repeated call never frees twice.
   */
  protected transient boolean swigCMemOwn;

  protected CharacteristicProperties(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharacteristicProperties obj) {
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
        jgwcoreJNI.delete_CharacteristicProperties(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharacteristicProperties() {
    this(jgwcoreJNI.new_CharacteristicProperties__SWIG_0(), true);
  }

  public CharacteristicProperties(long size) {
    this(jgwcoreJNI.new_CharacteristicProperties__SWIG_1(size), true);
  }

  public long size() {
    return jgwcoreJNI.CharacteristicProperties_size(swigCPtr, this);
  }

  public long capacity() {
    return jgwcoreJNI.CharacteristicProperties_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    jgwcoreJNI.CharacteristicProperties_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jgwcoreJNI.CharacteristicProperties_isEmpty(swigCPtr, this);
  }

  public void clear() {
    jgwcoreJNI.CharacteristicProperties_clear(swigCPtr, this);
  }

  public void add(CharacteristicProperty x) {
    // x must be non-null, since its swigValue() is read directly.
    jgwcoreJNI.CharacteristicProperties_add(swigCPtr, this, x.swigValue());
  }

  public CharacteristicProperty get(int i) {
    // Throws IllegalArgumentException if native code returns an int with no matching constant.
    return CharacteristicProperty.swigToEnum(jgwcoreJNI.CharacteristicProperties_get(swigCPtr, this, i));
  }

  public void set(int i, CharacteristicProperty val) {
    jgwcoreJNI.CharacteristicProperties_set(swigCPtr, this, i, val.swigValue());
  }

}
