/*
 * Wraps a native SerialPortSharedScannerPtr object by address. delete() frees it once, and only
 * when this wrapper owns it, and finalize() calls delete() as a fallback.
 */
package com.albenor.platform.gwcore.core;

public class SerialPortSharedScannerPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SerialPortSharedScannerPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SerialPortSharedScannerPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SerialPortSharedScannerPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SerialPortSharedScannerPtr() {
    this(jgwcoreJNI.new_SerialPortSharedScannerPtr(), true);
  }

}
