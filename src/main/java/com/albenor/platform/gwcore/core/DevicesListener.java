/*
 * Holds a native device listener through JNI as a raw address plus a flag saying whether Java must
 * free it. The public constructor creates the native object and connects it as a director, so
 * native code can call back into Java overrides of the added, removed and updated callbacks.
 * delete, run directly or by finalize, frees the native side once and clears the address.
 */
package com.albenor.platform.gwcore.core;

public class DevicesListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DevicesListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DevicesListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared and the address zeroed around the native delete, so later calls do
        // nothing, including finalize after an explicit delete.
        swigCMemOwn = false;
        jgwcoreJNI.delete_DevicesListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.DevicesListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.DevicesListener_change_ownership(this, swigCPtr, true);
  }

  public void onAdded(PlatformDeviceInfoVector deviceInfo) {
    jgwcoreJNI.DevicesListener_onAdded(swigCPtr, this, PlatformDeviceInfoVector.getCPtr(deviceInfo), deviceInfo);
  }

  public void onRemoved(PlatformDeviceInfo deviceInfo) {
    jgwcoreJNI.DevicesListener_onRemoved(swigCPtr, this, PlatformDeviceInfo.getCPtr(deviceInfo), deviceInfo);
  }

  public void onUpdated(PlatformDeviceInfo deviceInfo) {
    jgwcoreJNI.DevicesListener_onUpdated(swigCPtr, this, PlatformDeviceInfo.getCPtr(deviceInfo), deviceInfo);
  }

  public DevicesListener() {
    this(jgwcoreJNI.new_DevicesListener(), true);
    jgwcoreJNI.DevicesListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
