package com.albenor.platform.gwcore.core;

/**
 * Java handle for a native serial-port scanner base. Listeners register with or without an opaque
 * context pointer, and startScan and stopScan drive scanning. Like the BLE variant, it stores its
 * own native address while handing an upcast address to SuperBaseSerialPortScanner, and delete
 * frees this level before delegating to super.delete.
 */
public class BaseSerialPortScanner extends SuperBaseSerialPortScanner {
  private transient long swigCPtr;
  
  protected BaseSerialPortScanner(long cPtr, boolean cMemoryOwn) {
    // The native side upcasts the address for the superclass, since the base part may live at a
    // different address. The original stays in this class's field.
    super(jgwcoreJNI.BaseSerialPortScanner_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BaseSerialPortScanner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the shared ownership flag here means super.delete receives it as false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BaseSerialPortScanner(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * A null context or listener is passed as address 0.
   */
  public void subscribe(SerialPortScannerEventListener listener, SWIGTYPE_p_void context) {
    jgwcoreJNI.BaseSerialPortScanner_subscribe__SWIG_0(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener, SWIGTYPE_p_void.getCPtr(context));
  }
  
  /**
   * The overload without a context uses its own native entry point.
   */
  public void subscribe(SerialPortScannerEventListener listener) {
    jgwcoreJNI.BaseSerialPortScanner_subscribe__SWIG_1(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener);
  }
  
  public void unsubscribe(SerialPortScannerEventListener listener) {
    jgwcoreJNI.BaseSerialPortScanner_unsubscribe(swigCPtr, this, SerialPortScannerEventListener.getCPtr(listener), listener);
  }
  
  public void startScan() {
    jgwcoreJNI.BaseSerialPortScanner_startScan(swigCPtr, this);
  }
  
  public void stopScan() {
    jgwcoreJNI.BaseSerialPortScanner_stopScan(swigCPtr, this);
  }
  
}
