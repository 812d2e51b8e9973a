/*
 * Int-backed enumeration of four lifecycle states, numbered 0 to 3 in declaration order: STARTING,
 * STARTED, STOPPING, STOPPED. swigValue gives the int passed to native code, as in
 * WorkingStateStatusObserver.onChanged, and swigToEnum converts it back.
 */
package com.albenor.platform.gwcore.core;

public final class WorkingStateStatus {
  public final static WorkingStateStatus STARTING = new WorkingStateStatus("STARTING");
  public final static WorkingStateStatus STARTED = new WorkingStateStatus("STARTED");
  public final static WorkingStateStatus STOPPING = new WorkingStateStatus("STOPPING");
  public final static WorkingStateStatus STOPPED = new WorkingStateStatus("STOPPED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For swigValue 2, the indexed check matches STOPPING at once. A value such as 4 or -1 fails the
   * range test, finds nothing in the scan, and throws IllegalArgumentException.
   */
  public static WorkingStateStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + WorkingStateStatus.class + " with value " + swigValue);
  }

  private WorkingStateStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private WorkingStateStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private WorkingStateStatus(String swigName, WorkingStateStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed in the same order as the constants, so each index equals its swigValue, which the fast
   * path in swigToEnum relies on.
   */
  private static WorkingStateStatus[] swigValues = { STARTING, STARTED, STOPPING, STOPPED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
