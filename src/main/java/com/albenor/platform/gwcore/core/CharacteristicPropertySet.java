/*
 * Wraps a native set of CharacteristicProperty flags, whose raw state value() reports as a short.
 * Properties are passed by their swigValue() ints. enable and disable return non-owning wrappers
 * around the address native code returns. enabled() hands back a new, owning
 * CharacteristicProperties list. The public constructors create the set either empty or from a raw
 * short, and own it until delete() frees it once.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicPropertySet {
  private transient long swigCPtr;
  /**
   * Cleared by delete() before the native free, so only the first call frees the set.
   */
  protected transient boolean swigCMemOwn;

  protected CharacteristicPropertySet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharacteristicPropertySet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so finalize() and an explicit call cannot free the set twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CharacteristicPropertySet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharacteristicPropertySet(short value) {
    this(jgwcoreJNI.new_CharacteristicPropertySet__SWIG_0(value), true);
  }

  public CharacteristicPropertySet() {
    this(jgwcoreJNI.new_CharacteristicPropertySet__SWIG_1(), true);
  }

  public short value() {
    return jgwcoreJNI.CharacteristicPropertySet_value(swigCPtr, this);
  }

  public CharacteristicPropertySet enable(CharacteristicProperty property) {
    // Ownership false: calling delete() on the returned wrapper never frees native memory.
    // property must be non-null.
    return new CharacteristicPropertySet(jgwcoreJNI.CharacteristicPropertySet_enable(swigCPtr, this, property.swigValue()), false);
  }

  public CharacteristicPropertySet disable(CharacteristicProperty property) {
    // As with enable, the result does not own its native object, and property must be non-null.
    return new CharacteristicPropertySet(jgwcoreJNI.CharacteristicPropertySet_disable(swigCPtr, this, property.swigValue()), false);
  }

  public boolean isEnabled(CharacteristicProperty property) {
    return jgwcoreJNI.CharacteristicPropertySet_isEnabled(swigCPtr, this, property.swigValue());
  }

  public CharacteristicProperties enabled() {
    // Ownership true: the caller's list is freed on delete() or finalization, separately from this
    // set.
    return new CharacteristicProperties(jgwcoreJNI.CharacteristicPropertySet_enabled(swigCPtr, this), true);
  }

  public boolean eq(CharacteristicPropertySet rhs) {
    // A null rhs is passed to native code as address 0.
    return jgwcoreJNI.CharacteristicPropertySet_eq(swigCPtr, this, CharacteristicPropertySet.getCPtr(rhs), rhs);
  }

}
