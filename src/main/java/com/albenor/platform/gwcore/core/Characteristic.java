/*
 * Wraps a native characteristic built from a CharacteristicConfiguration, which Java code may
 * subclass. Clients write data and subscribe or unsubscribe callbacks, while the protected publish
 * methods pass updates, completed writes and write errors to the native object. The constructor
 * creates and owns the native object, then connects this instance so native calls reach Java
 * overrides.
 */
package com.albenor.platform.gwcore.core;

public class Characteristic {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Characteristic(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Characteristic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Characteristic(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.Characteristic_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.Characteristic_change_ownership(this, swigCPtr, true);
  }

  public Characteristic(CharacteristicConfiguration config) {
    this(jgwcoreJNI.new_Characteristic(CharacteristicConfiguration.getCPtr(config), config), true);
    jgwcoreJNI.Characteristic_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public CharacteristicConfiguration config() {
    // Returns a wrapper that does not own its native value, so deleting it never frees the
    // configuration.
    return new CharacteristicConfiguration(jgwcoreJNI.Characteristic_config(swigCPtr, this), false);
  }

  public void setIOStrategy(CharacteristicIOStrategy io) {
    // A plain Characteristic uses the normal native call; in a subclass the explicit variant runs
    // the base native setIOStrategy, so an override calling super does not loop back into itself.
    // The enum is passed as its numeric value.
    if (getClass() == Characteristic.class) jgwcoreJNI.Characteristic_setIOStrategy(swigCPtr, this, io.swigValue());
    else jgwcoreJNI.Characteristic_setIOStrategySwigExplicitCharacteristic(swigCPtr, this, io.swigValue());
  }

  public void write(RawData data) {
    jgwcoreJNI.Characteristic_write(swigCPtr, this, RawData.getCPtr(data), data);
  }

  public void subscribe(CharacteristicCallback callback) {
    // The callback goes in as both its address and its wrapper; a null callback gives address 0.
    jgwcoreJNI.Characteristic_subscribe(swigCPtr, this, CharacteristicCallback.getCPtr(callback), callback);
  }

  public void unsubscribe(CharacteristicCallback callback) {
    jgwcoreJNI.Characteristic_unsubscribe(swigCPtr, this, CharacteristicCallback.getCPtr(callback), callback);
  }

  protected void publishUpdate(RawDataPtr data) {
    jgwcoreJNI.Characteristic_publishUpdate(swigCPtr, this, RawDataPtr.getCPtr(data), data);
  }

  protected void publishWrite(RawDataPtr data) {
    jgwcoreJNI.Characteristic_publishWrite(swigCPtr, this, RawDataPtr.getCPtr(data), data);
  }

  protected void publishWriteError(RawDataPtr data, int writeError) {
    jgwcoreJNI.Characteristic_publishWriteError(swigCPtr, this, RawDataPtr.getCPtr(data), data, writeError);
  }

}
