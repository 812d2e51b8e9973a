/*
 * Writable native gateway battery state variable. Constructors take an optional initial
 * GatewayBatteryState and an optional UpdateStrategy. delete releases this level's pointer once,
 * then has WritableGatewayBatteryStateObservable clear the base pointer.
 */
package com.albenor.platform.gwcore.core;

public class ObservableGatewayBatteryStateVariable extends WritableGatewayBatteryStateObservable {
  private transient long swigCPtr;

  protected ObservableGatewayBatteryStateVariable(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, and swigCPtr keeps the address for this exact
    // type.
    super(jgwcoreJNI.ObservableGatewayBatteryStateVariable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ObservableGatewayBatteryStateVariable obj) {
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
        jgwcoreJNI.delete_ObservableGatewayBatteryStateVariable(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base delete is always reached, so both stored pointers end up zero.
    super.delete();
  }

  public ObservableGatewayBatteryStateVariable(UpdateStrategy strategy) {
    this(jgwcoreJNI.new_ObservableGatewayBatteryStateVariable__SWIG_0(strategy.swigValue()), true);
  }

  public ObservableGatewayBatteryStateVariable() {
    this(jgwcoreJNI.new_ObservableGatewayBatteryStateVariable__SWIG_1(), true);
  }

  public ObservableGatewayBatteryStateVariable(GatewayBatteryState value, UpdateStrategy strategy) {
    // The value goes as both its native pointer and its Java object. A null value maps to pointer
    // 0 through getCPtr, and a null strategy throws a NullPointerException.
    this(jgwcoreJNI.new_ObservableGatewayBatteryStateVariable__SWIG_2(GatewayBatteryState.getCPtr(value), value, strategy.swigValue()), true);
  }

  public ObservableGatewayBatteryStateVariable(GatewayBatteryState value) {
    // Only the initial value is given; the strategy is left to the native overload's default.
    this(jgwcoreJNI.new_ObservableGatewayBatteryStateVariable__SWIG_3(GatewayBatteryState.getCPtr(value), value), true);
  }

}
