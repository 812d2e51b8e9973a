/*
 * Three transport kinds mirrored from native integers, numbered in declaration order: UNKNOWN 0,
 * BLE 1, SERIAL_PORT 2. swigToEnum maps an integer back and throws for any other value.
 */
package com.albenor.platform.gwcore.core;

public final class TransportType {
  public final static TransportType UNKNOWN = new TransportType("UNKNOWN");
  public final static TransportType BLE = new TransportType("BLE");
  public final static TransportType SERIAL_PORT = new TransportType("SERIAL_PORT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TransportType swigToEnum(int swigValue) {
    // Because positions match values, swigToEnum(1) returns BLE straight from the array without
    // the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any integer other than 0, 1 or 2 ends here.
    throw new IllegalArgumentException("No enum " + TransportType.class + " with value " + swigValue);
  }

  private TransportType(String swigName) {
    this.swigName = swigName;
    // The counter starts from its default 0 because its declared initializer below runs only after
    // all three constants are built.
    this.swigValue = swigNext++;
  }

  private TransportType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TransportType(String swigName, TransportType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Kept after the constants so that it captures them rather than nulls.
   */
  private static TransportType[] swigValues = { UNKNOWN, BLE, SERIAL_PORT };
  private static int swigNext = 0;
}
