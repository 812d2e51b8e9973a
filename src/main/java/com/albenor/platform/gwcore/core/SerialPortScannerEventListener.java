/*
 * Wraps a native listener for serial-port scanner events. A Java subclass that overrides onEvent
 * receives calls from native code through the director link made in the public constructor. The
 * ownership flag decides whether delete() frees the native object, and the ownership methods tell
 * the native side who owns it.
 */
package com.albenor.platform.gwcore.core;

public class SerialPortScannerEventListener {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SerialPortScannerEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SerialPortScannerEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SerialPortScannerEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.SerialPortScannerEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.SerialPortScannerEventListener_change_ownership(this, swigCPtr, true);
  }

  public void onEvent(SerialPortDevice device, SWIGTYPE_p_void context) {
    // A null device or context is sent as address 0, and the context reaches native code only as
    // an address.
    jgwcoreJNI.SerialPortScannerEventListener_onEvent(swigCPtr, this, SerialPortDevice.getCPtr(device), device, SWIGTYPE_p_void.getCPtr(context));
  }

  public SerialPortScannerEventListener() {
    this(jgwcoreJNI.new_SerialPortScannerEventListener(), true);
    jgwcoreJNI.SerialPortScannerEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
