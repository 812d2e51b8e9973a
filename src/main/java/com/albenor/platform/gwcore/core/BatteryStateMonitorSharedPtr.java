/*
 * Owning handle for a native BatteryStateMonitorSharedPtr. The no-argument constructor allocates
 * one, and delete frees it once while it is owned.
 */
package com.albenor.platform.gwcore.core;

public class BatteryStateMonitorSharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected BatteryStateMonitorSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BatteryStateMonitorSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The zeroed address makes repeated delete or finalization harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BatteryStateMonitorSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public BatteryStateMonitorSharedPtr() {
    this(jgwcoreJNI.new_BatteryStateMonitorSharedPtr(), true);
  }
  
}
