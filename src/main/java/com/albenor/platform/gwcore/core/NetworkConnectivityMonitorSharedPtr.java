/*
 * Holds a native shared pointer to a NetworkConnectivityMonitor. It releases the pointer once, on
 * delete or finalization, when this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class NetworkConnectivityMonitorSharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected NetworkConnectivityMonitorSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NetworkConnectivityMonitorSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr after the native delete turns later calls, including the finalizer's, into
   * no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_NetworkConnectivityMonitorSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NetworkConnectivityMonitorSharedPtr() {
    this(jgwcoreJNI.new_NetworkConnectivityMonitorSharedPtr(), true);
  }

}
