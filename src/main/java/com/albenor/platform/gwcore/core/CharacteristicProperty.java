/*
 * Five named constants with int codes in order of declaration: READ 0, WRITE_WITHOUT_RESPONSE 1,
 * WRITE_WITH_RESPONSE 2, NOTIFY 3 and INDICATE 4. swigValue() supplies the code for native calls,
 * and swigToEnum maps a code back to its constant.
 */
package com.albenor.platform.gwcore.core;

public final class CharacteristicProperty {
  public final static CharacteristicProperty READ = new CharacteristicProperty("READ");
  public final static CharacteristicProperty WRITE_WITHOUT_RESPONSE = new CharacteristicProperty("WRITE_WITHOUT_RESPONSE");
  public final static CharacteristicProperty WRITE_WITH_RESPONSE = new CharacteristicProperty("WRITE_WITH_RESPONSE");
  public final static CharacteristicProperty NOTIFY = new CharacteristicProperty("NOTIFY");
  public final static CharacteristicProperty INDICATE = new CharacteristicProperty("INDICATE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CharacteristicProperty swigToEnum(int swigValue) {
    // Fast path for a code equal to its index: 3 gives swigValues[3], which is NOTIFY. Otherwise
    // the loop checks every constant in turn.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // A code outside 0 to 4, such as 5, reaches this throw.
    throw new IllegalArgumentException("No enum " + CharacteristicProperty.class + " with value " + swigValue);
  }

  private CharacteristicProperty(String swigName) {
    this.swigName = swigName;
    // Post-increment, so the first constant gets 0 and each later one gets one more.
    this.swigValue = swigNext++;
  }

  private CharacteristicProperty(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Any constant declared after this one would continue from swigValue + 1.
    swigNext = swigValue+1;
  }

  private CharacteristicProperty(String swigName, CharacteristicProperty swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CharacteristicProperty[] swigValues = { READ, WRITE_WITHOUT_RESPONSE, WRITE_WITH_RESPONSE, NOTIFY, INDICATE };
  /**
   * Runs after the five constants, which already took codes 0 to 4 from the default zero; this
   * line then resets the counter to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
