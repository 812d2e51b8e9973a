/*
 * Extends ObservableGatewayBatteryState with a setter that passes a GatewayBatteryState wrapper to
 * native code. This class keeps its own pointer, the parent keeps the upcast one, and delete
 * always ends with super.delete().
 */
package com.albenor.platform.gwcore.core;

public class WritableGatewayBatteryStateObservable extends ObservableGatewayBatteryState {
  private transient long swigCPtr;

  protected WritableGatewayBatteryStateObservable(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.WritableGatewayBatteryStateObservable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WritableGatewayBatteryStateObservable obj) {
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
        jgwcoreJNI.delete_WritableGatewayBatteryStateObservable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null battery_state is sent as pointer 0, because getCPtr maps null to 0.
   */
  public void setValue(GatewayBatteryState battery_state) {
    jgwcoreJNI.WritableGatewayBatteryStateObservable_setValue(swigCPtr, this, GatewayBatteryState.getCPtr(battery_state), battery_state);
  }

}
