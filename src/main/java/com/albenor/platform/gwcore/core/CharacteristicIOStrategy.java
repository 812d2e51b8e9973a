/*
 * A fixed set of named constants with int codes: DIRECT and CACHING, numbered 0 and 1 in order of
 * declaration. swigValue() gives the code sent to native calls, and swigToEnum maps a code back to
 * its constant.
 */
package com.albenor.platform.gwcore.core;

public final class CharacteristicIOStrategy {
  public final static CharacteristicIOStrategy DIRECT = new CharacteristicIOStrategy("DIRECT");
  public final static CharacteristicIOStrategy CACHING = new CharacteristicIOStrategy("CACHING");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CharacteristicIOStrategy swigToEnum(int swigValue) {
    // Fast path: when a code equals its array index, for example 1, swigValues[1] is CACHING and
    // is returned at once; otherwise the loop below scans every constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any code with no constant, such as 2 or -1, ends here.
    throw new IllegalArgumentException("No enum " + CharacteristicIOStrategy.class + " with value " + swigValue);
  }

  private CharacteristicIOStrategy(String swigName) {
    this.swigName = swigName;
    // Takes the next sequential code, so DIRECT gets 0 and CACHING gets 1.
    this.swigValue = swigNext++;
  }

  private CharacteristicIOStrategy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Numbering of any later constant continues from this explicit code plus one.
    swigNext = swigValue+1;
  }

  private CharacteristicIOStrategy(String swigName, CharacteristicIOStrategy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CharacteristicIOStrategy[] swigValues = { DIRECT, CACHING };
  /**
   * Static initializers run in textual order, so both constants take their codes from the default
   * 0 before this line sets swigNext back to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
