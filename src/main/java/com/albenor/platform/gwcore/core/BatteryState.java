/*
 * Value handle for a native battery reading: whether a charger is connected, and a level held as a
 * short. Both public constructors allocate an owned native object, and the accessors and eq/neq
 * each call jgwcoreJNI with the stored address.
 */
package com.albenor.platform.gwcore.core;

public class BatteryState {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected BatteryState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BatteryState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BatteryState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public BatteryState() {
    this(jgwcoreJNI.new_BatteryState__SWIG_0(), true);
  }
  
  /**
   * The level is a Java short, so it must lie in -32768 to 32767. No range check is done here.
   */
  public BatteryState(boolean isChargerConnected, short batteryLevel) {
    this(jgwcoreJNI.new_BatteryState__SWIG_1(isChargerConnected, batteryLevel), true);
  }
  
  public boolean isChargerConnected() {
    return jgwcoreJNI.BatteryState_isChargerConnected(swigCPtr, this);
  }
  
  public short batteryLevel() {
    return jgwcoreJNI.BatteryState_batteryLevel(swigCPtr, this);
  }
  
  /**
   * A null rhs is passed as address 0.
   */
  public boolean eq(BatteryState rhs) {
    return jgwcoreJNI.BatteryState_eq(swigCPtr, this, BatteryState.getCPtr(rhs), rhs);
  }
  
  public boolean neq(BatteryState rhs) {
    return jgwcoreJNI.BatteryState_neq(swigCPtr, this, BatteryState.getCPtr(rhs), rhs);
  }
  
}
