/*
 * HTTP client subclass: newCall returns an HttpCallPtr and onNewCall a JHttpCall, both fetched
 * through jgwcoreJNI with the native handle. The native object is created first, then linked to
 * this Java instance by director_connect. swigCMemOwn is the inherited field, shared with the
 * HttpClient superclass.
 */
package com.albenor.platform.gwcore.core;

public class JHttpClient extends HttpClient {
  private transient long nativePtr;

  protected JHttpClient(long ptr, boolean ownership) {
    super(jgwcoreJNI.JHttpClient_SWIGUpcast(ptr), ownership);
    nativePtr = ptr;
  }

  protected static long getCPtr(JHttpClient instance) {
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
        jgwcoreJNI.delete_JHttpClient(nativePtr);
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
    jgwcoreJNI.JHttpClient_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.JHttpClient_change_ownership(this, nativePtr, true);
  }

  @Override
  public HttpCallPtr newCall(HttpRequestPtr request) {
    // An object whose class is exactly JHttpClient uses JHttpClient_newCall; a subclass goes
    // through JHttpClient_newCallSwigExplicitJHttpClient. Either way, the result is wrapped as
    // owning.
    return new HttpCallPtr((getClass() == JHttpClient.class) ? jgwcoreJNI.JHttpClient_newCall(nativePtr, this, HttpRequestPtr.getCPtr(request), request) : jgwcoreJNI.JHttpClient_newCallSwigExplicitJHttpClient(nativePtr, this, HttpRequestPtr.getCPtr(request), request), true);
  }

  protected JHttpCall onNewCall(HttpRequestPtr request) {
    long cPtr = jgwcoreJNI.JHttpClient_onNewCall(nativePtr, this, HttpRequestPtr.getCPtr(request), request);
    // Handle 0 yields null. Any other value is wrapped without ownership, so this JHttpCall's own
    // delete will not free it.
    return (cPtr == 0) ? null : new JHttpCall(cPtr, false);
  }

  public JHttpClient() {
    this(jgwcoreJNI.new_JHttpClient(), true);
    jgwcoreJNI.JHttpClient_director_connect(this, nativePtr, swigCMemOwn, true);
  }

}
