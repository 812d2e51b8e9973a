/*
 * Wraps a native cloud-client factory whose only operation turns a message-queue handle into a new
 * cloud client; delete() frees the factory only while this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class CloudClientFactory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CloudClientFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CloudClientFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CloudClientFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null mq is sent as pointer 0; the returned wrapper owns the native result.
   */
  public AzureCloudClientPtr createAzureCloudClient(MqSharedPtr mq) {
    return new AzureCloudClientPtr(jgwcoreJNI.CloudClientFactory_createAzureCloudClient(swigCPtr, this, MqSharedPtr.getCPtr(mq), mq), true);
  }

}
