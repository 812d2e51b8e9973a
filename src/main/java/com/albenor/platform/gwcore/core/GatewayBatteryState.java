/*
 * Holds a native battery state value through JNI. It is built either with native defaults or from
 * a charger flag and a level, and read back through its two accessors. eq and neq compare two
 * states on the native side, passing 0 for a null argument.
 */
package com.albenor.platform.gwcore.core;

/**<p>Represents a Gateway battery state.</p>
 Contains the information necessary to determine if the Gateway is charging
 or discharging and its battery level. */
public class GatewayBatteryState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GatewayBatteryState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GatewayBatteryState obj) {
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
        jgwcoreJNI.delete_GatewayBatteryState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GatewayBatteryState() {
    this(jgwcoreJNI.new_GatewayBatteryState__SWIG_0(), true);
  }

  /**
   * level is a Java short, so it crosses JNI as a signed 16-bit number; its range is not checked
   * on the Java side.
   */
  public GatewayBatteryState(boolean charger, short level) {
    this(jgwcoreJNI.new_GatewayBatteryState__SWIG_1(charger, level), true);
  }

  public boolean isChargerConnected() {
    return jgwcoreJNI.GatewayBatteryState_isChargerConnected(swigCPtr, this);
  }

  public short batteryLevel() {
    return jgwcoreJNI.GatewayBatteryState_batteryLevel(swigCPtr, this);
  }

  public boolean eq(GatewayBatteryState rhs) {
    return jgwcoreJNI.GatewayBatteryState_eq(swigCPtr, this, GatewayBatteryState.getCPtr(rhs), rhs);
  }

  public boolean neq(GatewayBatteryState rhs) {
    return jgwcoreJNI.GatewayBatteryState_neq(swigCPtr, this, GatewayBatteryState.getCPtr(rhs), rhs);
  }

}
