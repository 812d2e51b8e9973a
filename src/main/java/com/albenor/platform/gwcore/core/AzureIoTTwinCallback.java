/*
 * Java base for twin callbacks: a subclass overrides onTwinUpdate, which receives twin text, and
 * onReportedStateUpdated, which receives a property name and a boolean result. The public
 * constructor creates an owned native callback and links it to this instance through
 * director_connect. The swigReleaseOwnership and swigTakeOwnership methods move responsibility for
 * freeing it.
 */
package com.albenor.platform.gwcore.core;

public class AzureIoTTwinCallback {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AzureIoTTwinCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AzureIoTTwinCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_AzureIoTTwinCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Turning ownership off first means delete drops the address without freeing the native
   * callback.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.AzureIoTTwinCallback_change_ownership(this, swigCPtr, false);
  }
  
  /**
   * Setting the flag makes a later delete or finalization free the native callback.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.AzureIoTTwinCallback_change_ownership(this, swigCPtr, true);
  }
  
  public void onTwinUpdate(String twin) {
    jgwcoreJNI.AzureIoTTwinCallback_onTwinUpdate(swigCPtr, this, twin);
  }
  
  /**
   * The base implementation forwards the name and flag unchanged to the native callback.
   */
  public void onReportedStateUpdated(String name, boolean result) {
    jgwcoreJNI.AzureIoTTwinCallback_onReportedStateUpdated(swigCPtr, this, name, result);
  }
  
  public AzureIoTTwinCallback() {
    this(jgwcoreJNI.new_AzureIoTTwinCallback(), true);
    jgwcoreJNI.AzureIoTTwinCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
