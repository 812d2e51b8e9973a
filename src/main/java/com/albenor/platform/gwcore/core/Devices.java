/*
 * Handle to a native devices object: subscribe and unsubscribe pass a DevicesListener's handle to
 * it, onAllUnpaired forwards one call with no arguments, and delete() frees the object only while
 * this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class Devices {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Devices(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Devices obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Devices(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null listener is sent as pointer 0, and the listener's ownership flag is left as it was.
   */
  public void subscribe(DevicesListener listener) {
    jgwcoreJNI.Devices_subscribe(swigCPtr, this, DevicesListener.getCPtr(listener), listener);
  }

  public void unsubscribe(DevicesListener listener) {
    jgwcoreJNI.Devices_unsubscribe(swigCPtr, this, DevicesListener.getCPtr(listener), listener);
  }

  public void onAllUnpaired() {
    jgwcoreJNI.Devices_onAllUnpaired(swigCPtr, this);
  }

}
