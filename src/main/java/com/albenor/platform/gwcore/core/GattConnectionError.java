/*
 * Defines a fixed set of connection error constants, each pairing a name with an integer that
 * crosses the JNI boundary. Values are handed out in declaration order from a static counter:
 * UNKNOWN_ERROR is 0, NO_SERVICE 1, NO_CHARACTERISTIC 2 and NATIVE_BLUETOOTH_ERROR 3. swigToEnum
 * maps an integer received from native code back to its constant.
 */
package com.albenor.platform.gwcore.core;

public final class GattConnectionError {
  public final static GattConnectionError UNKNOWN_ERROR = new GattConnectionError("UNKNOWN_ERROR");
  public final static GattConnectionError NO_SERVICE = new GattConnectionError("NO_SERVICE");
  public final static GattConnectionError NO_CHARACTERISTIC = new GattConnectionError("NO_CHARACTERISTIC");
  public final static GattConnectionError NATIVE_BLUETOOTH_ERROR = new GattConnectionError("NATIVE_BLUETOOTH_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot equal to the value first, then scans every entry; for example 2 returns
   * NO_CHARACTERISTIC at once, while 7 or -1 falls through the scan and throws
   * IllegalArgumentException.
   */
  public static GattConnectionError swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GattConnectionError.class + " with value " + swigValue);
  }

  private GattConnectionError(String swigName) {
    this.swigName = swigName;
    // Post-increment gives this constant the current counter value and advances it for the next
    // one.
    this.swigValue = swigNext++;
  }

  private GattConnectionError(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GattConnectionError(String swigName, GattConnectionError swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GattConnectionError[] swigValues = { UNKNOWN_ERROR, NO_SERVICE, NO_CHARACTERISTIC, NATIVE_BLUETOOTH_ERROR };
  /**
   * The constants are built before this initializer runs, so they count up from the default zero;
   * this assignment then resets the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
