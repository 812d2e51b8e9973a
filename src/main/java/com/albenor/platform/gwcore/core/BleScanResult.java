/*
 * Handle for one native BLE scan result: the device, signal strength as an int, advertisement
 * bytes and manufacturer bytes. The four-argument constructor hands the pieces to a native
 * constructor, and the no-argument one builds a default native result.
 */
package com.albenor.platform.gwcore.core;

public class BleScanResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected BleScanResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(BleScanResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BleScanResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public BleScanResult() {
    this(jgwcoreJNI.new_BleScanResult__SWIG_0(), true);
  }
  
  public BleScanResult(BluetoothDeviceSharedPtr device, int rssi, RawData advertisement_data, RawData manufacturer) {
    // Null arguments are passed to the native constructor as address 0 through getCPtr.
    this(jgwcoreJNI.new_BleScanResult__SWIG_1(BluetoothDeviceSharedPtr.getCPtr(device), device, rssi, RawData.getCPtr(advertisement_data), advertisement_data, RawData.getCPtr(manufacturer), manufacturer), true);
  }
  
  public BluetoothDeviceSharedPtr bluetoothDevice() {
    // Each accessor returns a new owned wrapper that frees its native object when deleted or
    // finalized. Calling it twice gives two separate wrappers.
    return new BluetoothDeviceSharedPtr(jgwcoreJNI.BleScanResult_bluetoothDevice(swigCPtr, this), true);
  }
  
  public int rssi() {
    return jgwcoreJNI.BleScanResult_rssi(swigCPtr, this);
  }
  
  public RawData advertisementData() {
    return new RawData(jgwcoreJNI.BleScanResult_advertisementData(swigCPtr, this), true);
  }
  
  public RawData manufacturerData() {
    return new RawData(jgwcoreJNI.BleScanResult_manufacturerData(swigCPtr, this), true);
  }
  
}
