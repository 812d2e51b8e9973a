/*
 * Wraps a native SerialPortScannerSharedPtr object by address. delete() frees it at most once, and
 * only when this wrapper owns it, and finalize() falls back to the same call.
 */
package com.albenor.platform.gwcore.core;

public class SerialPortScannerSharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SerialPortScannerSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SerialPortScannerSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SerialPortScannerSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SerialPortScannerSharedPtr() {
    this(jgwcoreJNI.new_SerialPortScannerSharedPtr(), true);
  }

}
