/*
 * Wraps a native network monitor whose methods subclasses can override from Java. The constructor
 * connects this instance to the native object. start and stop forward to native code. Subclasses
 * report changes through updateNetworkConnectionState. Readers get the current state, or subscribe
 * to it, through the observable that networkConnectionState returns.
 */
package com.albenor.platform.gwcore.core;

public class NetworkConnectivityMonitor {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected NetworkConnectivityMonitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NetworkConnectivityMonitor obj) {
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
        jgwcoreJNI.delete_NetworkConnectivityMonitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * With ownership cleared, delete only zeroes the pointer, and the native object stays with its
   * native owner.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side are updated together so that they agree on who frees the
    // object.
    jgwcoreJNI.NetworkConnectivityMonitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.NetworkConnectivityMonitor_change_ownership(this, swigCPtr, true);
  }

  public  void start() {
    jgwcoreJNI.NetworkConnectivityMonitor_start(swigCPtr, this);
  }

  public  void stop() {
    jgwcoreJNI.NetworkConnectivityMonitor_stop(swigCPtr, this);
  }

  public  ObservableGatewayNetworkConnectionState networkConnectionState() {
    // false: the returned wrapper never frees the observable, because the native monitor keeps
    // ownership of it.
    return new ObservableGatewayNetworkConnectionState(jgwcoreJNI.NetworkConnectivityMonitor_networkConnectionState(swigCPtr, this), false);
  }

  /**
   * Protected, so only subclasses and this package push new states. The state's native pointer and
   * the Java object are both passed to the native call.
   */
  protected  void updateNetworkConnectionState(GatewayNetworkConnectionState state) {
    jgwcoreJNI.NetworkConnectivityMonitor_updateNetworkConnectionState(swigCPtr, this, GatewayNetworkConnectionState.getCPtr(state), state);
  }

  public NetworkConnectivityMonitor() {
    this(jgwcoreJNI.new_NetworkConnectivityMonitor(), true);
    // This runs after swigCPtr is set by this(...), so the native object receives this Java
    // instance.
    jgwcoreJNI.NetworkConnectivityMonitor_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
