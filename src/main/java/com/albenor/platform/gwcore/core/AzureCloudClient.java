/*
 * Java handle over a native cloud client that connects, disconnects, sends messages and
 * reported-state name/value pairs, exposes its connection state and registers message or twin
 * callbacks. Each call passes the stored address plus this object to jgwcoreJNI. The only
 * constructor is protected, so instances wrap an existing native address.
 */
package com.albenor.platform.gwcore.core;

public class AzureCloudClient {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AzureCloudClient(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AzureCloudClient obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Zeroing the address makes repeated delete calls and the later finalizer no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_AzureCloudClient(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void connect(String connectionString) {
    jgwcoreJNI.AzureCloudClient_connect(swigCPtr, this, connectionString);
  }
  
  public void disconnect() {
    jgwcoreJNI.AzureCloudClient_disconnect(swigCPtr, this);
  }
  
  public boolean sendMessage(AzureIoTMessage message) {
    // A null message reaches the native call as address 0 through getCPtr.
    return jgwcoreJNI.AzureCloudClient_sendMessage(swigCPtr, this, AzureIoTMessage.getCPtr(message), message);
  }
  
  public boolean sendReportedState(String name, String value) {
    return jgwcoreJNI.AzureCloudClient_sendReportedState(swigCPtr, this, name, value);
  }
  
  /**
   * The wrapper is built with ownership off, so deleting or collecting it never frees the native
   * state it points to.
   */
  public ObservableCloudConnectionState connectionState() {
    return new ObservableCloudConnectionState(jgwcoreJNI.AzureCloudClient_connectionState(swigCPtr, this), false);
  }
  
  /**
   * The overload is picked by callback type at compile time, and message and twin callbacks use
   * separate native entry points.
   */
  public void subscribe(AzureIoTMessageCallback callback) {
    jgwcoreJNI.AzureCloudClient_subscribe__SWIG_0(swigCPtr, this, AzureIoTMessageCallback.getCPtr(callback), callback);
  }
  
  public void unsubscribe(AzureIoTMessageCallback callback) {
    jgwcoreJNI.AzureCloudClient_unsubscribe__SWIG_0(swigCPtr, this, AzureIoTMessageCallback.getCPtr(callback), callback);
  }
  
  public void subscribe(AzureIoTTwinCallback callback) {
    jgwcoreJNI.AzureCloudClient_subscribe__SWIG_1(swigCPtr, this, AzureIoTTwinCallback.getCPtr(callback), callback);
  }
  
  public void unsubscribe(AzureIoTTwinCallback callback) {
    jgwcoreJNI.AzureCloudClient_unsubscribe__SWIG_1(swigCPtr, this, AzureIoTTwinCallback.getCPtr(callback), callback);
  }
  
}
