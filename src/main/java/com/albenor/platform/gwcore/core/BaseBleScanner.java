/*
 * Java handle for a native BLE scanner base. Listeners subscribe, optionally with an opaque
 * context pointer, and startScan and stopScan control scanning. It keeps its own address while the
 * superclass holds an upcast address for the same object, so delete releases this level first and
 * then calls super.delete.
 */
package com.albenor.platform.gwcore.core;

public class BaseBleScanner extends SuperBaseBleScanner {
  private transient long swigCPtr;
  
  protected BaseBleScanner(long cPtr, boolean cMemoryOwn) {
    // The address is upcast natively before it goes to the superclass, because a base part of a
    // native object can sit at a different address. This class keeps the original one.
    super(jgwcoreJNI.BaseBleScanner_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BaseBleScanner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The inherited ownership flag is cleared before super.delete runs, so the superclass receives
   * it as false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BaseBleScanner(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * A null context reaches the native call as address 0.
   */
  public void subscribe(BleScannerEventListener listener, SWIGTYPE_p_void context) {
    jgwcoreJNI.BaseBleScanner_subscribe__SWIG_0(swigCPtr, this, BleScannerEventListener.getCPtr(listener), listener, SWIGTYPE_p_void.getCPtr(context));
  }
  
  public void subscribe(BleScannerEventListener listener) {
    jgwcoreJNI.BaseBleScanner_subscribe__SWIG_1(swigCPtr, this, BleScannerEventListener.getCPtr(listener), listener);
  }
  
  public void unsubscribe(BleScannerEventListener listener) {
    jgwcoreJNI.BaseBleScanner_unsubscribe(swigCPtr, this, BleScannerEventListener.getCPtr(listener), listener);
  }
  
  public void startScan() {
    jgwcoreJNI.BaseBleScanner_startScan(swigCPtr, this);
  }
  
  public void stopScan() {
    jgwcoreJNI.BaseBleScanner_stopScan(swigCPtr, this);
  }
  
}
