/*
 * Drives native echo and UDG transport tests built from a GATT handle and a message-queue factory.
 * The start and stop calls forward straight to the native object and keep no state on the Java
 * side.
 */
package com.albenor.platform.gwcore.core;

public class BleTransportTest {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BleTransportTest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleTransportTest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BleTransportTest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each argument goes in as its native address plus the wrapper itself, which stays reachable for
   * the call; a null argument gives address 0. The new native object is owned here.
   */
  public BleTransportTest(GattSharedPtr gatt, MqFactorySharedPtr mqFactory) {
    this(jgwcoreJNI.new_BleTransportTest(GattSharedPtr.getCPtr(gatt), gatt, MqFactorySharedPtr.getCPtr(mqFactory), mqFactory), true);
  }

  public void startEchoTest() {
    jgwcoreJNI.BleTransportTest_startEchoTest(swigCPtr, this);
  }

  public void stopEchoTest() {
    jgwcoreJNI.BleTransportTest_stopEchoTest(swigCPtr, this);
  }

  public void startUdgTest() {
    jgwcoreJNI.BleTransportTest_startUdgTest(swigCPtr, this);
  }

  public void stopUdgTest() {
    jgwcoreJNI.BleTransportTest_stopUdgTest(swigCPtr, this);
  }

}
