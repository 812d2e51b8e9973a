/*
 * Handle for a native monitor controlled by start and stop that exposes its reading as an
 * observable variable. It has no public constructor, so instances wrap an existing native address.
 */
package com.albenor.platform.gwcore.core;

public class BatteryStateMonitor {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected BatteryStateMonitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BatteryStateMonitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BatteryStateMonitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void start() {
    jgwcoreJNI.BatteryStateMonitor_start(swigCPtr, this);
  }
  
  public void stop() {
    jgwcoreJNI.BatteryStateMonitor_stop(swigCPtr, this);
  }
  
  /**
   * The variable wrapper is built without ownership, so releasing it never frees the monitor's
   * native state.
   */
  public ObservableGatewayBatteryStateVariable batteryState() {
    return new ObservableGatewayBatteryStateVariable(jgwcoreJNI.BatteryStateMonitor_batteryState(swigCPtr, this), false);
  }
  
}
