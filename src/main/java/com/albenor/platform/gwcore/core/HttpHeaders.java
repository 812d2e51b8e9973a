/*
 * Wraps a native header object behind a long handle and routes put, get and contains through
 * jgwcoreJNI, passing both the handle and this object. swigCMemOwn decides whether delete frees
 * the native object. delete can run by hand or from finalize, and it zeroes the handle.
 */
package com.albenor.platform.gwcore.core;

public class HttpHeaders {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected HttpHeaders(long ptr, boolean ownership) {
    swigCMemOwn = ownership;
    nativePtr = ptr;
  }

  /**
   * A null instance maps to handle 0, so callers can pass a null wrapper as a null native pointer.
   */
  protected static long getCPtr(HttpHeaders instance) {
    if (instance == null) return 0;
    return instance.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Being synchronized and clearing swigCMemOwn before the native free stops a second call, from
   * finalize or another thread, from freeing twice. A non-owning wrapper only drops its handle.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_HttpHeaders(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public HttpHeaders() {
    this(jgwcoreJNI.new_HttpHeaders__SWIG_0(), true);
  }

  public HttpHeaders(HeadersMap headers) {
    this(jgwcoreJNI.new_HttpHeaders__SWIG_1(HeadersMap.getCPtr(headers), headers), true);
  }

  public void put(String key, String value) {
    jgwcoreJNI.HttpHeaders_put(nativePtr, this, key, value);
  }

  public String get(String key, String defaultValue) {
    return jgwcoreJNI.HttpHeaders_get__SWIG_0(nativePtr, this, key, defaultValue);
  }

  public String get(String key) {
    return jgwcoreJNI.HttpHeaders_get__SWIG_1(nativePtr, this, key);
  }

  public boolean contains(String key) {
    return jgwcoreJNI.HttpHeaders_contains(nativePtr, this, key);
  }

  public HeadersMap headersMap() {
    // The returned HeadersMap is marked as owning its handle, so deleting it frees that native
    // result.
    return new HeadersMap(jgwcoreJNI.HttpHeaders_headersMap(nativePtr, this), true);
  }

}
