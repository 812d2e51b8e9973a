/*
 * Java base for message callbacks: a subclass overrides onMessageReceived, and the public
 * constructor links this instance to a new native callback through director_connect so it can be
 * passed to AzureCloudClient.subscribe. Ownership of the native object can be moved with
 * swigReleaseOwnership and swigTakeOwnership.
 */
package com.albenor.platform.gwcore.core;

public class AzureIoTMessageCallback {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AzureIoTMessageCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AzureIoTMessageCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_AzureIoTMessageCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Ownership is cleared before delete, so the native object is detached from this handle without
   * being freed from Java.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * After this, delete only clears the address and does not free the native object until
   * swigTakeOwnership is called.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.AzureIoTMessageCallback_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.AzureIoTMessageCallback_change_ownership(this, swigCPtr, true);
  }
  
  public void onMessageReceived(AzureIoTMessage message) {
    jgwcoreJNI.AzureIoTMessageCallback_onMessageReceived(swigCPtr, this, AzureIoTMessage.getCPtr(message), message);
  }
  
  public AzureIoTMessageCallback() {
    this(jgwcoreJNI.new_AzureIoTMessageCallback(), true);
    jgwcoreJNI.AzureIoTMessageCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
