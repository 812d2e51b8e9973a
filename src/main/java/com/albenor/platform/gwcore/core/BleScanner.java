/*
 * Java base for a custom BLE scanner: a subclass can override transportType, and the public
 * constructor links the native side to this instance through director_connect. It adds ownership
 * transfer, onStartScan, onStopScan and publishScanResult on top of BaseBleScanner. Like its
 * bases, it keeps its own address while passing an upcast one to the superclass.
 */
package com.albenor.platform.gwcore.core;

public class BleScanner extends BaseBleScanner {
  private transient long swigCPtr;
  
  protected BleScanner(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.BleScanner_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BleScanner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The ownership flag is cleared before super.delete, so base levels receive it as false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BleScanner(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * After this, delete only zeroes the address and leaves the native scanner alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.BleScanner_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.BleScanner_change_ownership(this, swigCPtr, true);
  }
  
  public TransportTypeVector transportType() {
    // The native entry is picked by exact runtime class. BleScanner itself uses
    // BleScanner_transportType, and any subclass uses the SwigExplicitBleScanner entry. The
    // resulting vector wrapper is owned.
    return new TransportTypeVector((getClass() == BleScanner.class) ? jgwcoreJNI.BleScanner_transportType(swigCPtr, this) : jgwcoreJNI.BleScanner_transportTypeSwigExplicitBleScanner(swigCPtr, this), true);
  }
  
  public void onStartScan() {
    jgwcoreJNI.BleScanner_onStartScan(swigCPtr, this);
  }
  
  public void onStopScan() {
    jgwcoreJNI.BleScanner_onStopScan(swigCPtr, this);
  }
  
  /**
   * A null result reaches the native call as address 0.
   */
  public void publishScanResult(BleScanResult result) {
    jgwcoreJNI.BleScanner_publishScanResult(swigCPtr, this, BleScanResult.getCPtr(result), result);
  }
  
  public BleScanner() {
    this(jgwcoreJNI.new_BleScanner(), true);
    jgwcoreJNI.BleScanner_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
