/*
 * Wraps a native set of CharacteristicIOStrategy flags, whose raw state value() reports as a
 * short. Strategies enter as their swigValue() ints. enable and disable return non-owning wrappers
 * around whatever address native code returns. enabled() returns a new, owning
 * CharacteristicIOStrategies list that the caller should delete(). The two public constructors
 * build the set either empty or from a raw short, and own it until delete() frees it once.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicIOStrategySet {
  private transient long swigCPtr;
  /**
   * Cleared by delete() before the native free, so only the first call frees the set.
   */
  protected transient boolean swigCMemOwn;

  protected CharacteristicIOStrategySet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharacteristicIOStrategySet obj) {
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
        jgwcoreJNI.delete_CharacteristicIOStrategySet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharacteristicIOStrategySet(short value) {
    this(jgwcoreJNI.new_CharacteristicIOStrategySet__SWIG_0(value), true);
  }

  public CharacteristicIOStrategySet() {
    this(jgwcoreJNI.new_CharacteristicIOStrategySet__SWIG_1(), true);
  }

  public short value() {
    return jgwcoreJNI.CharacteristicIOStrategySet_value(swigCPtr, this);
  }

  public CharacteristicIOStrategySet enable(CharacteristicIOStrategy strategy) {
    // The returned wrapper has ownership false, so its delete() never frees native memory.
    // strategy must be non-null.
    return new CharacteristicIOStrategySet(jgwcoreJNI.CharacteristicIOStrategySet_enable(swigCPtr, this, strategy.swigValue()), false);
  }

  public CharacteristicIOStrategySet disable(CharacteristicIOStrategy strategy) {
    // Like enable: the result does not own its native object, and strategy must be non-null.
    return new CharacteristicIOStrategySet(jgwcoreJNI.CharacteristicIOStrategySet_disable(swigCPtr, this, strategy.swigValue()), false);
  }

  public boolean isEnabled(CharacteristicIOStrategy strategy) {
    return jgwcoreJNI.CharacteristicIOStrategySet_isEnabled(swigCPtr, this, strategy.swigValue());
  }

  public CharacteristicIOStrategies enabled() {
    // Ownership true: this new list is freed when it is deleted or finalized, independently of
    // this set.
    return new CharacteristicIOStrategies(jgwcoreJNI.CharacteristicIOStrategySet_enabled(swigCPtr, this), true);
  }

  public boolean eq(CharacteristicIOStrategySet rhs) {
    // A null rhs reaches native code as address 0 through getCPtr.
    return jgwcoreJNI.CharacteristicIOStrategySet_eq(swigCPtr, this, CharacteristicIOStrategySet.getCPtr(rhs), rhs);
  }

}
