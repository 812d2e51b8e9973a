/*
 * Wraps a native serial-port scanner base that combines listener registration with scan control.
 * subscribe and unsubscribe manage SerialPortScannerEventListener entries, startScan and stopScan
 * drive the scan, and transportType reports transports. The wrapper keeps no Java state beyond the
 * address and the ownership flag that delete() uses.
 */
package com.albenor.platform.gwcore.core;

public class SuperBaseSerialPortScanner {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SuperBaseSerialPortScanner(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SuperBaseSerialPortScanner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SuperBaseSerialPortScanner(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void subscribe(SerialPortScannerEventListener listener, SWIGTYPE_p_void context) {
    // A null listener or context is sent as address 0.
    jgwcoreJNI.SuperBaseSerialPortScanner_subscribe__SWIG_0(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener, SWIGTYPE_p_void.getCPtr(context));
  }

  public void subscribe(SerialPortScannerEventListener listener) {
    // Uses a separate native entry that takes no context address.
    jgwcoreJNI.SuperBaseSerialPortScanner_subscribe__SWIG_1(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener);
  }

  public void unsubscribe(SerialPortScannerEventListener listener) {
    jgwcoreJNI.SuperBaseSerialPortScanner_unsubscribe(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener);
  }

  public void startScan() {
    jgwcoreJNI.SuperBaseSerialPortScanner_startScan(swigCPtr, this);
  }

  public void stopScan() {
    jgwcoreJNI.SuperBaseSerialPortScanner_stopScan(swigCPtr, this);
  }

  public TransportTypeVector transportType() {
    // Each call returns a new owning TransportTypeVector, to be deleted by the caller or left to
    // finalize().
    return new TransportTypeVector(jgwcoreJNI.SuperBaseSerialPortScanner_transportType(swigCPtr, this), true);
  }

}
