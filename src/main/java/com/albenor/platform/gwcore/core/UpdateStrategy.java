/*
 * Int-backed enumeration with two constants, NO_UPDATE_IF_EQUALS as 0 and UPDATE_IF_EQUALS as 1,
 * numbered in declaration order by the one-argument constructor. swigValue gives the int sent to
 * native code, and swigToEnum maps an int back to its constant.
 */
package com.albenor.platform.gwcore.core;

public final class UpdateStrategy {
  public final static UpdateStrategy NO_UPDATE_IF_EQUALS = new UpdateStrategy("NO_UPDATE_IF_EQUALS");
  public final static UpdateStrategy UPDATE_IF_EQUALS = new UpdateStrategy("UPDATE_IF_EQUALS");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues directly when the value equals its position, and a linear
   * scan covers any other case. For example, swigToEnum(1) returns UPDATE_IF_EQUALS, while
   * swigToEnum(2) throws IllegalArgumentException.
   */
  public static UpdateStrategy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UpdateStrategy.class + " with value " + swigValue);
  }

  private UpdateStrategy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UpdateStrategy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UpdateStrategy(String swigName, UpdateStrategy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constant declarations: static initializers run in textual order, and an
   * array declared earlier would capture null entries.
   */
  private static UpdateStrategy[] swigValues = { NO_UPDATE_IF_EQUALS, UPDATE_IF_EQUALS };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
