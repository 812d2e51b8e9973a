/*
 * Enum-like class for the five reasons attached to a credentials request, carried across JNI as
 * ints. Values follow declaration order, so reordering the constants renumbers them, and
 * swigToEnum maps an int back to its constant.
 */
package com.albenor.platform.gwcore.core;

public final class CredentialsRequestReason {
  public final static CredentialsRequestReason NEW_AUTH = new CredentialsRequestReason("NEW_AUTH");
  public final static CredentialsRequestReason AUTH_TOKEN_EXPIRED = new CredentialsRequestReason("AUTH_TOKEN_EXPIRED");
  public final static CredentialsRequestReason INVALID_CREDENTIALS = new CredentialsRequestReason("INVALID_CREDENTIALS");
  public final static CredentialsRequestReason NETWORK_ERROR = new CredentialsRequestReason("NETWORK_ERROR");
  public final static CredentialsRequestReason GATEWAY_ALREADY_CONFIGURED = new CredentialsRequestReason("GATEWAY_ALREADY_CONFIGURED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Index lookup first, linear scan second, exception last: 4 returns GATEWAY_ALREADY_CONFIGURED,
   * and 5 or any negative value throws IllegalArgumentException.
   */
  public static CredentialsRequestReason swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CredentialsRequestReason.class + " with value " + swigValue);
  }

  private CredentialsRequestReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CredentialsRequestReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CredentialsRequestReason(String swigName, CredentialsRequestReason swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Because swigNext is initialised after the constants, they number up from its default of 0,
   * from NEW_AUTH=0 to GATEWAY_ALREADY_CONFIGURED=4, and each one sits at the index equal to its
   * value.
   */
  private static CredentialsRequestReason[] swigValues = { NEW_AUTH, AUTH_TOKEN_EXPIRED, INVALID_CREDENTIALS, NETWORK_ERROR, GATEWAY_ALREADY_CONFIGURED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
