/*
 * Wraps a native BLE scanner that listeners share. subscribe and unsubscribe manage
 * BleScannerEventListener registrations, startScan and stopScan drive scanning, and transportType
 * reports transports in a new owning vector. Each call passes this object along with its address,
 * so the wrapper stays reachable until the native call returns.
 */
package com.albenor.platform.gwcore.core;

public class SuperBaseBleScanner {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SuperBaseBleScanner(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SuperBaseBleScanner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SuperBaseBleScanner(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void subscribe(BleScannerEventListener listener, SWIGTYPE_p_void context) {
    // The context is passed only as an address, and a null context becomes 0.
    jgwcoreJNI.SuperBaseBleScanner_subscribe__SWIG_0(swigCPtr, this, BleScannerEventListener.getCPtr(listener), listener, SWIGTYPE_p_void.getCPtr(context));
  }

  public void subscribe(BleScannerEventListener listener) {
    jgwcoreJNI.SuperBaseBleScanner_subscribe__SWIG_1(swigCPtr, this, BleScannerEventListener.getCPtr(listener), listener);
  }

  public void unsubscribe(BleScannerEventListener listener) {
    jgwcoreJNI.SuperBaseBleScanner_unsubscribe(swigCPtr, this, BleScannerEventListener.getCPtr(listener), listener);
  }

  public void startScan() {
    // Start and stop keep no state on the Java side, so the effect of repeated calls depends on
    // native behavior.
    jgwcoreJNI.SuperBaseBleScanner_startScan(swigCPtr, this);
  }

  public void stopScan() {
    jgwcoreJNI.SuperBaseBleScanner_stopScan(swigCPtr, this);
  }

  public TransportTypeVector transportType() {
    return new TransportTypeVector(jgwcoreJNI.SuperBaseBleScanner_transportType(swigCPtr, this), true);
  }

}
