/*
 * Four read/write states mirrored from native integers, numbered in declaration order: IDLE 0,
 * READ 1, WRITE 2, READ_WRITE 3. swigValue gives the integer for native calls, and swigToEnum
 * turns an integer back into a constant.
 */
package com.albenor.platform.gwcore.core;

public final class TcpReadWriteDataState {
  public final static TcpReadWriteDataState IDLE = new TcpReadWriteDataState("IDLE");
  public final static TcpReadWriteDataState READ = new TcpReadWriteDataState("READ");
  public final static TcpReadWriteDataState WRITE = new TcpReadWriteDataState("WRITE");
  public final static TcpReadWriteDataState READ_WRITE = new TcpReadWriteDataState("READ_WRITE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TcpReadWriteDataState swigToEnum(int swigValue) {
    // Direct index lookup works because the array order matches the numbering, so swigToEnum(2)
    // returns WRITE; the loop below is the fallback when the index check fails.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Values outside 0 to 3, such as -1, reach here and throw IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + TcpReadWriteDataState.class + " with value " + swigValue);
  }

  private TcpReadWriteDataState(String swigName) {
    this.swigName = swigName;
    // swigNext is read before its own initializer at the bottom runs, so it starts from the
    // default 0; the later reset to 0 changes no assigned value.
    this.swigValue = swigNext++;
  }

  private TcpReadWriteDataState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TcpReadWriteDataState(String swigName, TcpReadWriteDataState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static TcpReadWriteDataState[] swigValues = { IDLE, READ, WRITE, READ_WRITE };
  private static int swigNext = 0;
}
