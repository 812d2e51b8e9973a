/*
 * Fixed set of TCP error codes mirrored from native integers. Each constant takes the next number
 * in declaration order, so NOT_AVAILABLE_SOCKET_ID is 0 and SYSTEM_ERROR is 4. swigToEnum maps an
 * integer from the native side back to its constant.
 */
package com.albenor.platform.gwcore.core;

public final class TcpErrorCode {
  public final static TcpErrorCode NOT_AVAILABLE_SOCKET_ID = new TcpErrorCode("NOT_AVAILABLE_SOCKET_ID");
  public final static TcpErrorCode CANNOT_CREATE_CONNECTION = new TcpErrorCode("CANNOT_CREATE_CONNECTION");
  public final static TcpErrorCode UNKNOWN_SOCKET_ID = new TcpErrorCode("UNKNOWN_SOCKET_ID");
  public final static TcpErrorCode CANNOT_SEND_DATA_TO_DEVICE = new TcpErrorCode("CANNOT_SEND_DATA_TO_DEVICE");
  public final static TcpErrorCode SYSTEM_ERROR = new TcpErrorCode("SYSTEM_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TcpErrorCode swigToEnum(int swigValue) {
    // Fast path: the values run 0, 1, 2 and so on, so the integer is also the array index, and
    // swigToEnum(3) returns CANNOT_SEND_DATA_TO_DEVICE without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // An integer that matches no constant, such as 7, ends here.
    throw new IllegalArgumentException("No enum " + TcpErrorCode.class + " with value " + swigValue);
  }

  private TcpErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TcpErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TcpErrorCode(String swigName, TcpErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * This must stay after the constants, which are initialized first in textual order; placed
   * earlier, it would hold nulls.
   */
  private static TcpErrorCode[] swigValues = { NOT_AVAILABLE_SOCKET_ID, CANNOT_CREATE_CONNECTION, UNKNOWN_SOCKET_ID, CANNOT_SEND_DATA_TO_DEVICE, SYSTEM_ERROR };
  private static int swigNext = 0;
}
