/*
 * Holds the settings for a characteristic: its id, service id, property set, IO strategy set and
 * whether it is optional. Both constructors create a native object owned here, and each getter
 * returns a wrapper that reads the native value without owning it.
 */
package com.albenor.platform.gwcore.core;

public class CharacteristicConfiguration {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CharacteristicConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharacteristicConfiguration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CharacteristicConfiguration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a native configuration whose values are the defaults set on the native side.
   */
  public CharacteristicConfiguration() {
    this(jgwcoreJNI.new_CharacteristicConfiguration__SWIG_0(), true);
  }

  /**
   * Each object argument goes in as its address plus its wrapper; a null one gives address 0.
   */
  public CharacteristicConfiguration(Uuid id, Uuid serviceId, CharacteristicPropertySet properties, CharacteristicIOStrategySet ioStrategies, boolean optional) {
    this(jgwcoreJNI.new_CharacteristicConfiguration__SWIG_1(Uuid.getCPtr(id), id, Uuid.getCPtr(serviceId), serviceId, CharacteristicPropertySet.getCPtr(properties), properties, CharacteristicIOStrategySet.getCPtr(ioStrategies), ioStrategies, optional), true);
  }

  public Uuid id() {
    // The wrapper is created non-owning, so deleting it leaves the configuration's id intact.
    return new Uuid(jgwcoreJNI.CharacteristicConfiguration_id(swigCPtr, this), false);
  }

  public Uuid serviceId() {
    return new Uuid(jgwcoreJNI.CharacteristicConfiguration_serviceId(swigCPtr, this), false);
  }

  public CharacteristicPropertySet properties() {
    return new CharacteristicPropertySet(jgwcoreJNI.CharacteristicConfiguration_properties(swigCPtr, this), false);
  }

  public CharacteristicIOStrategySet ioStrategies() {
    return new CharacteristicIOStrategySet(jgwcoreJNI.CharacteristicConfiguration_ioStrategies(swigCPtr, this), false);
  }

  public boolean isOptional() {
    return jgwcoreJNI.CharacteristicConfiguration_isOptional(swigCPtr, this);
  }

}
