/*
 * Lets Java code act as a native serial-port scanner: a Java subclass can override native virtual
 * methods through the director link set up in the no-argument constructor. The class keeps the
 * address of the derived native type, while the superclass keeps the upcast base address. delete()
 * clears this level before calling the base level.
 */
package com.albenor.platform.gwcore.core;

public class SerialPortScanner extends BaseSerialPortScanner {
  private transient long swigCPtr;

  protected SerialPortScanner(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the address converted to the base type, which may differ from cPtr, so
    // both addresses are stored.
    super(jgwcoreJNI.SerialPortScanner_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SerialPortScanner obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SerialPortScanner(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Passing false makes the native side responsible for the object's lifetime, and
    // swigTakeOwnership reverses this.
    jgwcoreJNI.SerialPortScanner_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.SerialPortScanner_change_ownership(this, swigCPtr, true);
  }

  public TransportTypeVector transportType() {
    // Java subclasses call the explicit native implementation instead of the virtual one
    return (getClass() == SerialPortScanner.class) ? new TransportTypeVector(jgwcoreJNI.SerialPortScanner_transportType(swigCPtr, this), true) : new TransportTypeVector(jgwcoreJNI.SerialPortScanner_transportTypeSwigExplicitSerialPortScanner(swigCPtr, this), true);
  }

  public void onStartScan() {
    jgwcoreJNI.SerialPortScanner_onStartScan(swigCPtr, this);
  }

  public void onStopScan() {
    jgwcoreJNI.SerialPortScanner_onStopScan(swigCPtr, this);
  }

  public void publishScanResult(SerialPortDevice device) {
    jgwcoreJNI.SerialPortScanner_publishScanResult(swigCPtr, this, SerialPortDevice.getCPtr(device), device);
  }

  public SerialPortScanner() {
    this(jgwcoreJNI.new_SerialPortScanner(), true);
    jgwcoreJNI.SerialPortScanner_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
