/*
 * Wraps a native scan-event listener as a Java object holding its native address and a flag saying
 * whether Java must free it. The public constructor creates and owns the native object, then
 * connects this instance so native code can reach onEvent overrides; delete, finalize and the
 * ownership methods decide which side frees it.
 */
package com.albenor.platform.gwcore.core;

public class BleScannerEventListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BleScannerEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleScannerEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a repeat call, such as the one from finalize,
   * never frees the object twice; the address is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_BleScannerEventListener(swigCPtr);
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
    jgwcoreJNI.BleScannerEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.BleScannerEventListener_change_ownership(this, swigCPtr, true);
  }

  public void onEvent(BleScanResult data, SWIGTYPE_p_void customParam) {
    jgwcoreJNI.BleScannerEventListener_onEvent(swigCPtr, this, BleScanResult.getCPtr(data), data, SWIGTYPE_p_void.getCPtr(customParam));
  }

  public BleScannerEventListener() {
    this(jgwcoreJNI.new_BleScannerEventListener(), true);
    jgwcoreJNI.BleScannerEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
