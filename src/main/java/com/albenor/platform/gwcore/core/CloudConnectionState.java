/*
 * Enum-like class mapping four cloud connection states to the ints used across the JNI boundary.
 * Each constant takes the next value from a counter, in declaration order, and swigToEnum turns a
 * native int back into its constant.
 */
package com.albenor.platform.gwcore.core;

public final class CloudConnectionState {
  public final static CloudConnectionState CONNECTING = new CloudConnectionState("CONNECTING");
  public final static CloudConnectionState CONNECTED = new CloudConnectionState("CONNECTED");
  public final static CloudConnectionState DISCONNECTING = new CloudConnectionState("DISCONNECTING");
  public final static CloudConnectionState DISCONNECTED = new CloudConnectionState("DISCONNECTED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at that index first, then scans every constant, and throws if none
   * matches: 2 gives DISCONNECTING, while 7 or -1 throws IllegalArgumentException.
   */
  public static CloudConnectionState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CloudConnectionState.class + " with value " + swigValue);
  }

  private CloudConnectionState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CloudConnectionState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CloudConnectionState(String swigName, CloudConnectionState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The constants are built before swigNext's initializer runs, so they count up from its default
   * of 0, giving CONNECTING=0 through DISCONNECTED=3; the initializer then sets it back to 0.
   */
  private static CloudConnectionState[] swigValues = { CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
