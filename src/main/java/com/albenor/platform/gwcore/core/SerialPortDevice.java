/*
 * Holds a native serial-port device by address and forwards calls through jgwcoreJNI. delete()
 * releases the native object once, and only when this wrapper owns it, and finalize() repeats that
 * as a fallback.
 */
package com.albenor.platform.gwcore.core;

public class SerialPortDevice {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SerialPortDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SerialPortDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SerialPortDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SerialPortDevice() {
    this(jgwcoreJNI.new_SerialPortDevice__SWIG_0(), true);
  }

  public SerialPortDevice(SerialPort port, SerialPortSharedScannerPtr scanner, MqSharedPtr mq) {
    // A null argument is sent as address 0, and each Java reference goes along with its address so
    // that it stays reachable during the native call.
    this(jgwcoreJNI.new_SerialPortDevice__SWIG_1(SerialPort.getCPtr(port), port, SerialPortSharedScannerPtr.getCPtr(scanner), scanner, MqSharedPtr.getCPtr(mq), mq), true);
  }

  public SerialPort port() {
    // Each call builds a new owning SerialPort wrapper, which frees its own native object when
    // deleted.
    return new SerialPort(jgwcoreJNI.SerialPortDevice_port(swigCPtr, this), true);
  }

}
