/*
 * Wraps a native scanner that listeners share. subscribe registers a
 * SerialPortScannerEventListener, optionally with an opaque context address, unsubscribe removes
 * it, and transportType reports the supported transports. Every call forwards swigCPtr, which is 0
 * after delete().
 */
package com.albenor.platform.gwcore.core;

public class SerialPortSharedScanner {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SerialPortSharedScanner(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SerialPortSharedScanner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SerialPortSharedScanner(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void subscribe(SerialPortScannerEventListener listener, SWIGTYPE_p_void context) {
    // The context reaches native code only as an address, and the one-argument overload uses a
    // separate native entry that takes no context.
    jgwcoreJNI.SerialPortSharedScanner_subscribe__SWIG_0(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener, SWIGTYPE_p_void.getCPtr(context));
  }

  public void subscribe(SerialPortScannerEventListener listener) {
    jgwcoreJNI.SerialPortSharedScanner_subscribe__SWIG_1(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener);
  }

  public void unsubscribe(SerialPortScannerEventListener listener) {
    jgwcoreJNI.SerialPortSharedScanner_unsubscribe(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener);
  }

  public TransportTypeVector transportType() {
    // Each call returns a new owning TransportTypeVector.
    return new TransportTypeVector(jgwcoreJNI.SerialPortSharedScanner_transportType(swigCPtr, this), true);
  }

}
