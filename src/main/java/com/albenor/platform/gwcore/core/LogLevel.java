/*
 * Models seven log levels as constants with fixed integer values, used to pass levels across the
 * native boundary. swigValue gives the number sent to native code, and swigToEnum turns a native
 * number back into the matching constant.
 */
package com.albenor.platform.gwcore.core;

public final class LogLevel {
  public final static LogLevel LEVEL_FATAL = new LogLevel("LEVEL_FATAL");
  public final static LogLevel LEVEL_ERROR = new LogLevel("LEVEL_ERROR");
  public final static LogLevel LEVEL_WARNING = new LogLevel("LEVEL_WARNING");
  public final static LogLevel LEVEL_INFO = new LogLevel("LEVEL_INFO");
  public final static LogLevel LEVEL_DEBUG = new LogLevel("LEVEL_DEBUG");
  public final static LogLevel LEVEL_VERBOSE = new LogLevel("LEVEL_VERBOSE");
  public final static LogLevel LEVEL_ALL = new LogLevel("LEVEL_ALL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static LogLevel swigToEnum(int swigValue) {
    // The fast path treats the value as an array index and checks the match. Otherwise it scans
    // every constant. For example, 3 gives LEVEL_INFO directly, while 7 matches nothing and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LogLevel.class + " with value " + swigValue);
  }

  private LogLevel(String swigName) {
    this.swigName = swigName;
    // Each constant takes the next counter value, so LEVEL_FATAL is 0 and LEVEL_ALL is 6, in
    // declaration order.
    this.swigValue = swigNext++;
  }

  /**
   * An explicit value also resets the counter, so any constants after it continue numbering from
   * value+1.
   */
  private LogLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LogLevel(String swigName, LogLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static LogLevel[] swigValues = { LEVEL_FATAL, LEVEL_ERROR, LEVEL_WARNING, LEVEL_INFO, LEVEL_DEBUG, LEVEL_VERBOSE, LEVEL_ALL };
  /**
   * Static initializers run in textual order. The constants above are built while this field still
   * holds its default of 0, and this line then resets it to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
