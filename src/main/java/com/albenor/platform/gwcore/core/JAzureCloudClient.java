/*
 * Cloud client backed by a native object created from an MqSharedPtr provider. The
 * AzureCloudClient superclass receives the handle returned by JAzureCloudClient_SWIGUpcast, while
 * this class keeps the original one. connect, disconnect, sendMessage and sendReportedState
 * forward through jgwcoreJNI. The publish methods push connection state, received messages,
 * reported-state results and twin updates into the native object. After construction,
 * director_connect ties this Java object to it.
 */
package com.albenor.platform.gwcore.core;

public class JAzureCloudClient extends AzureCloudClient {
  /**
   * Kept apart from the superclass handle, which holds the upcast value rather than this one.
   */
  private transient long nativePtr;

  protected JAzureCloudClient(long ptr, boolean ownership) {
    super(jgwcoreJNI.JAzureCloudClient_SWIGUpcast(ptr), ownership);
    nativePtr = ptr;
  }

  protected static long getCPtr(JAzureCloudClient instance) {
    if (instance == null) return 0;
    return instance.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_JAzureCloudClient(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
  swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.JAzureCloudClient_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.JAzureCloudClient_change_ownership(this, nativePtr, true);
  }

  public JAzureCloudClient(MqSharedPtr provider) {
    this(jgwcoreJNI.new_JAzureCloudClient(MqSharedPtr.getCPtr(provider), provider), true);
    jgwcoreJNI.JAzureCloudClient_director_connect(this, nativePtr, swigCMemOwn, true);
  }

  public void release() {
    jgwcoreJNI.JAzureCloudClient_release(nativePtr, this);
  }

  @Override
  public void connect(String connectionString) {
    jgwcoreJNI.JAzureCloudClient_connect(nativePtr, this, connectionString);
  }

  @Override
  public void disconnect() {
    jgwcoreJNI.JAzureCloudClient_disconnect(nativePtr, this);
  }

  @Override
  public boolean sendMessage(AzureIoTMessage message) {
    // The message crosses as its handle plus the object; a null message becomes handle 0.
    return jgwcoreJNI.JAzureCloudClient_sendMessage(nativePtr, this, AzureIoTMessage.getCPtr(message), message);
  }

  @Override
  public boolean sendReportedState(String jsonProperties, String requestId) {
    return jgwcoreJNI.JAzureCloudClient_sendReportedState(nativePtr, this, jsonProperties, requestId);
  }

  public void publishConnectionState(CloudConnectionState state) {
    // state is sent as its swigValue, so a null state throws NullPointerException before reaching
    // native code.
    jgwcoreJNI.JAzureCloudClient_publishConnectionState(nativePtr, this, state.swigValue());
  }

  public void publishReceivedMessage(AzureIoTMessage message) {
    jgwcoreJNI.JAzureCloudClient_publishReceivedMessage(nativePtr, this, AzureIoTMessage.getCPtr(message), message);
  }

  public void publishUpdateReportedStateResult(String requestId, boolean success) {
    jgwcoreJNI.JAzureCloudClient_publishUpdateReportedStateResult(nativePtr, this, requestId, success);
  }

  public void publishTwinUpdate(String payload) {
    jgwcoreJNI.JAzureCloudClient_publishTwinUpdate(nativePtr, this, payload);
  }

}
