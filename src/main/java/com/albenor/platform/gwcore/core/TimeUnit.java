/*
 * Five time units mirrored from native integers, numbered in declaration order from
 * TIME_UNIT_SECOND as 0 to TIME_UNIT_MINUT as 4. Time's two-argument constructor sends swigValue
 * to the native side, and swigToEnum converts an integer back.
 */
package com.albenor.platform.gwcore.core;

public final class TimeUnit {
  public final static TimeUnit TIME_UNIT_SECOND = new TimeUnit("TIME_UNIT_SECOND");
  public final static TimeUnit TIME_UNIT_MILLISECOND = new TimeUnit("TIME_UNIT_MILLISECOND");
  public final static TimeUnit TIME_UNIT_DECI_MILLISECOND = new TimeUnit("TIME_UNIT_DECI_MILLISECOND");
  public final static TimeUnit TIME_UNIT_MICROSECOND = new TimeUnit("TIME_UNIT_MICROSECOND");
  public final static TimeUnit TIME_UNIT_MINUT = new TimeUnit("TIME_UNIT_MINUT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TimeUnit swigToEnum(int swigValue) {
    // Index lookup, so swigToEnum(2) returns TIME_UNIT_DECI_MILLISECOND directly; the loop is the
    // fallback.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Values with no constant, such as 5, throw IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + TimeUnit.class + " with value " + swigValue);
  }

  private TimeUnit(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TimeUnit(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TimeUnit(String swigName, TimeUnit swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * This must follow the constants in textual order, or it would be filled with nulls during class
   * initialization.
   */
  private static TimeUnit[] swigValues = { TIME_UNIT_SECOND, TIME_UNIT_MILLISECOND, TIME_UNIT_DECI_MILLISECOND, TIME_UNIT_MICROSECOND, TIME_UNIT_MINUT };
  private static int swigNext = 0;
}
