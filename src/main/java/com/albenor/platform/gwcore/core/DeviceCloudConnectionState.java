/*
 * Wraps a native value made of a State plus three shorts named reason, progress and action, which
 * the constructor sets and the accessors then only read. The State crosses JNI as its int and is
 * converted back by State.swigToEnum on each state() call. eq and neq compare two native values,
 * and delete(), also run by finalize(), releases native memory.
 */
package com.albenor.platform.gwcore.core;

public class DeviceCloudConnectionState {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DeviceCloudConnectionState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeviceCloudConnectionState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_DeviceCloudConnectionState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sends st as its int; a null st throws NullPointerException before the native object is
   * created.
   */
  public DeviceCloudConnectionState(DeviceCloudConnectionState.State st, short reason, short progress, short action) {
    this(jgwcoreJNI.new_DeviceCloudConnectionState(st.swigValue(), reason, progress, action), true);
  }

  /**
   * A null other is sent as pointer 0.
   */
  public boolean eq(DeviceCloudConnectionState other) {
    return jgwcoreJNI.DeviceCloudConnectionState_eq(swigCPtr, this, DeviceCloudConnectionState.getCPtr(other), other);
  }

  public boolean neq(DeviceCloudConnectionState other) {
    return jgwcoreJNI.DeviceCloudConnectionState_neq(swigCPtr, this, DeviceCloudConnectionState.getCPtr(other), other);
  }

  /**
   * Throws IllegalArgumentException if the native side returns an int that matches no State.
   */
  public DeviceCloudConnectionState.State state() {
    return DeviceCloudConnectionState.State.swigToEnum(jgwcoreJNI.DeviceCloudConnectionState_state(swigCPtr, this));
  }

  public short reason() {
    return jgwcoreJNI.DeviceCloudConnectionState_reason(swigCPtr, this);
  }

  public short progress() {
    return jgwcoreJNI.DeviceCloudConnectionState_progress(swigCPtr, this);
  }

  public short action() {
    return jgwcoreJNI.DeviceCloudConnectionState_action(swigCPtr, this);
  }

  /**
   * Numbered separately from CloudConnectionState: here CONNECTED=0, CONNECTING=1 and
   * DISCONNECTED=2, while there CONNECTING=0 and CONNECTED=1, so the ints must not be carried from
   * one type to the other.
   */
  public final static class State {
    public final static DeviceCloudConnectionState.State CONNECTED = new DeviceCloudConnectionState.State("CONNECTED");
    public final static DeviceCloudConnectionState.State CONNECTING = new DeviceCloudConnectionState.State("CONNECTING");
    public final static DeviceCloudConnectionState.State DISCONNECTED = new DeviceCloudConnectionState.State("DISCONNECTED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Checks slot swigValue first, then scans: 1 returns CONNECTING, and 3 throws.
     */
    public static State swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + State.class + " with value " + swigValue);
    }

    private State(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private State(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private State(String swigName, State swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Lists the constants in value order, so each sits at the index equal to its value and the
     * fast path in swigToEnum finds it.
     */
    private static State[] swigValues = { CONNECTED, CONNECTING, DISCONNECTED };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
