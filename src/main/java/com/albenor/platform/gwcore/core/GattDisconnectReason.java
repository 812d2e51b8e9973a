/*
 * Defines the two disconnect reasons as constants with integer codes for native calls.
 * CONNECTION_LOST is 0 and REQUESTED is 1, because each takes the next counter value in
 * declaration order. swigToEnum turns a native integer back into the matching constant or throws
 * IllegalArgumentException.
 */
package com.albenor.platform.gwcore.core;

public final class GattDisconnectReason {
  public final static GattDisconnectReason CONNECTION_LOST = new GattDisconnectReason("CONNECTION_LOST");
  public final static GattDisconnectReason REQUESTED = new GattDisconnectReason("REQUESTED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the slot at the given index first and falls back to a linear scan; for example 1 gives
   * REQUESTED, while 5 matches nothing and throws.
   */
  public static GattDisconnectReason swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GattDisconnectReason.class + " with value " + swigValue);
  }

  private GattDisconnectReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GattDisconnectReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GattDisconnectReason(String swigName, GattDisconnectReason swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GattDisconnectReason[] swigValues = { CONNECTION_LOST, REQUESTED };
  /**
   * The constants are created before this line, so they take 0 and 1 from the default value before
   * this line resets the counter to zero.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
