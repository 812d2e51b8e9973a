/*
 * Holds a native network connection state through JNI: a connected flag plus a connection type,
 * built with native defaults or from both values and compared with eq and neq. The type crosses
 * JNI as an int and is turned back into the nested enum-like class by swigToEnum, which throws
 * when the native side returns a number with no matching constant.
 */
package com.albenor.platform.gwcore.core;

/**<p>Represents a Gateway network connection state.</p>
 Contains the information necessary to determine if the Gateway is connected
 or disconnected and the type of the connection. */
public class GatewayNetworkConnectionState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GatewayNetworkConnectionState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GatewayNetworkConnectionState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_GatewayNetworkConnectionState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**<p>The type of the connection.</p>
 */
  public final static class NetworkConnectionType {
    /**
     * The one-argument constructor numbers constants in declaration order, so NONE is 0, ETHERNET
     * 1, MOBILE 2, WIFI 3 and UNKNOWN 4. swigNext is still at its default 0 when NONE is built,
     * because static fields initialise in source order.
     */
    public final static NetworkConnectionType NONE = new NetworkConnectionType("NONE");
    public final static NetworkConnectionType ETHERNET = new NetworkConnectionType("ETHERNET");
    public final static NetworkConnectionType MOBILE = new NetworkConnectionType("MOBILE");
    public final static NetworkConnectionType WIFI = new NetworkConnectionType("WIFI");
    public final static NetworkConnectionType UNKNOWN = new NetworkConnectionType("UNKNOWN");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static NetworkConnectionType swigToEnum(int swigValue) {
      // Fast path: when the value doubles as an array index, e.g. 3, swigValues[3] is WIFI with
      // value 3 and is returned at once. Otherwise a linear search runs, and an unmatched value
      // such as 7 or -1 throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + NetworkConnectionType.class + " with value " + swigValue);
    }

    private NetworkConnectionType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * This and the next constructor set an explicit value or copy another constant's, then restart
     * numbering after it, so a later one-argument constant would get that value plus one.
     */
    private NetworkConnectionType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private NetworkConnectionType(String swigName, NetworkConnectionType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static NetworkConnectionType[] swigValues = { NONE, ETHERNET, MOBILE, WIFI, UNKNOWN };
    /**
     * Runs after the constants above, so it resets the counter only once all of them have been
     * numbered.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }


  public GatewayNetworkConnectionState() {
    this(jgwcoreJNI.new_GatewayNetworkConnectionState__SWIG_0(), true);
  }

  public GatewayNetworkConnectionState(boolean connected, GatewayNetworkConnectionState.NetworkConnectionType type) {
    this(jgwcoreJNI.new_GatewayNetworkConnectionState__SWIG_1(connected, type.swigValue()), true);
  }

  public boolean isConnected() {
    return jgwcoreJNI.GatewayNetworkConnectionState_isConnected(swigCPtr, this);
  }

  public GatewayNetworkConnectionState.NetworkConnectionType type() {
    return GatewayNetworkConnectionState.NetworkConnectionType.swigToEnum(jgwcoreJNI.GatewayNetworkConnectionState_type(swigCPtr, this));
  }

  public boolean eq(GatewayNetworkConnectionState rhs) {
    return jgwcoreJNI.GatewayNetworkConnectionState_eq(swigCPtr, this, GatewayNetworkConnectionState.getCPtr(rhs), rhs);
  }

  public boolean neq(GatewayNetworkConnectionState rhs) {
    return jgwcoreJNI.GatewayNetworkConnectionState_neq(swigCPtr, this, GatewayNetworkConnectionState.getCPtr(rhs), rhs);
  }

}
