/*
 * Wraps a native list of CharacteristicSharedPtr handles and forwards each call to jgwcoreJNI with
 * the native address in swigCPtr. The two public constructors create and own the list. delete()
 * frees it once, whether a caller or finalize() invokes it, and then zeroes the pointer. add and
 * set pass element addresses obtained through getCPtr, and get returns non-owning wrappers.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicSharedPtrVector {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the list; cleared before the free so a repeated
   * delete() does nothing.
   */
  protected transient boolean swigCMemOwn;

  protected CharacteristicSharedPtrVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so native code gets a zero address instead of Java throwing a
   * NullPointerException.
   */
  protected static long getCPtr(CharacteristicSharedPtrVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so an explicit call and the finalizer cannot both see a nonzero pointer and free
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CharacteristicSharedPtrVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharacteristicSharedPtrVector() {
    this(jgwcoreJNI.new_CharacteristicSharedPtrVector__SWIG_0(), true);
  }

  public CharacteristicSharedPtrVector(long size) {
    this(jgwcoreJNI.new_CharacteristicSharedPtrVector__SWIG_1(size), true);
  }

  public long size() {
    return jgwcoreJNI.CharacteristicSharedPtrVector_size(swigCPtr, this);
  }

  public long capacity() {
    return jgwcoreJNI.CharacteristicSharedPtrVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    jgwcoreJNI.CharacteristicSharedPtrVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jgwcoreJNI.CharacteristicSharedPtrVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    jgwcoreJNI.CharacteristicSharedPtrVector_clear(swigCPtr, this);
  }

  public void add(CharacteristicSharedPtr x) {
    // Sends x's address together with x itself; a null x arrives as address 0.
    jgwcoreJNI.CharacteristicSharedPtrVector_add(swigCPtr, this, CharacteristicSharedPtr.getCPtr(x), x);
  }

  public CharacteristicSharedPtr get(int i) {
    // Built with ownership false, so the returned wrapper's delete() never frees the element's
    // native memory.
    return new CharacteristicSharedPtr(jgwcoreJNI.CharacteristicSharedPtrVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, CharacteristicSharedPtr val) {
    // val goes through getCPtr, so a null val arrives at native code as address 0.
    jgwcoreJNI.CharacteristicSharedPtrVector_set(swigCPtr, this, i, CharacteristicSharedPtr.getCPtr(val), val);
  }

}
