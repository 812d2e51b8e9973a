/*
 * One HTTP call tied to an HttpRequestPtr: it subclasses HttpCall, and director_connect links its
 * native object to this Java instance. onExecute, jpublishResult and jrequest are protected, so
 * they are reachable from subclasses; each forwards to jgwcoreJNI with the handle. setOnDestroy
 * registers a DestroyCallback on the native object.
 */
package com.albenor.platform.gwcore.core;

public class JHttpCall extends HttpCall {
  private transient long nativePtr;

  protected JHttpCall(long ptr, boolean ownership) {
    super(jgwcoreJNI.JHttpCall_SWIGUpcast(ptr), ownership);
    nativePtr = ptr;
  }

  protected static long getCPtr(JHttpCall instance) {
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
        jgwcoreJNI.delete_JHttpCall(nativePtr);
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
    jgwcoreJNI.JHttpCall_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.JHttpCall_change_ownership(this, nativePtr, true);
  }

  public JHttpCall(HttpRequestPtr request) {
    // The request is passed by handle, and director_connect then runs with the swigCMemOwn value
    // set by this(...).
    this(jgwcoreJNI.new_JHttpCall(HttpRequestPtr.getCPtr(request), request), true);
    jgwcoreJNI.JHttpCall_director_connect(this, nativePtr, swigCMemOwn, true);
  }

  public void setOnDestroy(DestroyCallback onDestroy) {
    // A null callback is passed as handle 0.
    jgwcoreJNI.JHttpCall_setOnDestroy(nativePtr, this, DestroyCallback.getCPtr(onDestroy), onDestroy);
  }

  protected void onExecute(HttpRequestPtr request) {
    jgwcoreJNI.JHttpCall_onExecute(nativePtr, this, HttpRequestPtr.getCPtr(request), request);
  }

  protected void jpublishResult(HttpCallResult result) {
    jgwcoreJNI.JHttpCall_jpublishResult(nativePtr, this, HttpCallResult.getCPtr(result), result);
  }

  protected HttpRequestPtr jrequest() {
    // Returns a fresh owning wrapper on each call; deleting it leaves this call's handle
    // untouched.
    return new HttpRequestPtr(jgwcoreJNI.JHttpCall_jrequest(nativePtr, this), true);
  }

}
