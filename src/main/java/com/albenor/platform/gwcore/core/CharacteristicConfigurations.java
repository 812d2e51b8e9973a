/*
 * Wraps a native list of CharacteristicConfiguration objects and forwards each query and change to
 * jgwcoreJNI, passing the native address in swigCPtr together with this wrapper. The two public
 * constructors create a new native list and own it. delete() frees the list at most once, whether
 * a caller invokes it or finalize() does, and then zeroes the pointer. After that, later calls
 * hand native code a zero address.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicConfigurations {
  /**
   * Native address of the list; 0 after delete() or when built from a null handle.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the native list; delete() clears it before freeing, so
   * a repeated call never frees twice.
   */
  protected transient boolean swigCMemOwn;

  protected CharacteristicConfigurations(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to address 0, so native calls get a zero handle instead of Java throwing a
   * NullPointerException.
   */
  protected static long getCPtr(CharacteristicConfigurations obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so an explicit call and the finalizer thread cannot both pass the nonzero check
   * and free the same object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CharacteristicConfigurations(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharacteristicConfigurations() {
    this(jgwcoreJNI.new_CharacteristicConfigurations__SWIG_0(), true);
  }

  public CharacteristicConfigurations(long size) {
    this(jgwcoreJNI.new_CharacteristicConfigurations__SWIG_1(size), true);
  }

  public long size() {
    return jgwcoreJNI.CharacteristicConfigurations_size(swigCPtr, this);
  }

  public long capacity() {
    return jgwcoreJNI.CharacteristicConfigurations_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    jgwcoreJNI.CharacteristicConfigurations_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jgwcoreJNI.CharacteristicConfigurations_isEmpty(swigCPtr, this);
  }

  public void clear() {
    jgwcoreJNI.CharacteristicConfigurations_clear(swigCPtr, this);
  }

  public void add(CharacteristicConfiguration x) {
    // Sends x's address and the Java object itself; a null x reaches native code as address 0
    // through getCPtr.
    jgwcoreJNI.CharacteristicConfigurations_add(swigCPtr, this, CharacteristicConfiguration.getCPtr(x), x);
  }

  public CharacteristicConfiguration get(int i) {
    // The result is built with ownership false, so its delete() only zeroes its own pointer and
    // never frees the element's native memory.
    return new CharacteristicConfiguration(jgwcoreJNI.CharacteristicConfigurations_get(swigCPtr, this, i), false);
  }

  public void set(int i, CharacteristicConfiguration val) {
    jgwcoreJNI.CharacteristicConfigurations_set(swigCPtr, this, i, CharacteristicConfiguration.getCPtr(val), val);
  }

}
