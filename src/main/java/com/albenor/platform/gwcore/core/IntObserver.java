/*
 * Lets Java code take part in integer change notifications: the constructor creates the native
 * object, then director_connect connects this Java object to it. swigReleaseOwnership and
 * swigTakeOwnership flip swigCMemOwn and pass the same flag to the native side.
 */
package com.albenor.platform.gwcore.core;

public class IntObserver {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected IntObserver(long ptr, boolean ownership) {
    swigCMemOwn = ownership;
    nativePtr = ptr;
  }

  protected static long getCPtr(IntObserver instance) {
    if (instance == null) return 0;
    return instance.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_IntObserver(nativePtr);
      }
      nativePtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
  // Clears ownership before delete, so only the handle is dropped and the native object is not
  // freed from Java.
  swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.IntObserver_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.IntObserver_change_ownership(this, nativePtr, true);
  }

  public void onChanged(int value) {
    jgwcoreJNI.IntObserver_onChanged(nativePtr, this, value);
  }

  public IntObserver() {
    this(jgwcoreJNI.new_IntObserver(), true);
    // Must follow this(...) so that nativePtr and swigCMemOwn are already set when they are handed
    // over.
    jgwcoreJNI.IntObserver_director_connect(this, nativePtr, swigCMemOwn, true);
  }

}
