/*
 * Wraps a native request holding url, method, headers and body. The constructor hands headers and
 * body to jgwcoreJNI as raw handles plus their wrapper objects. Each accessor returns a new
 * wrapper that owns its handle.
 */
package com.albenor.platform.gwcore.core;

public class HttpRequest {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected HttpRequest(long ptr, boolean ownership) {
    swigCMemOwn = ownership;
    nativePtr = ptr;
  }

  protected static long getCPtr(HttpRequest instance) {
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
        jgwcoreJNI.delete_HttpRequest(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public HttpRequest(String url, HttpMethod method, HttpHeaders headers, RawDataStdSharedPtr requestBody) {
    // method is converted with swigValue, so a null method throws NullPointerException before any
    // native call. Null headers or body become handle 0 through getCPtr.
    this(jgwcoreJNI.new_HttpRequest(url, method.swigValue(), HttpHeaders.getCPtr(headers), headers, RawDataStdSharedPtr.getCPtr(requestBody), requestBody), true);
  }

  public String url() {
    return jgwcoreJNI.HttpRequest_url(nativePtr, this);
  }

  public HttpMethod method() {
    // The native integer is mapped back with HttpMethod.swigToEnum, which throws if it matches no
    // constant.
    return HttpMethod.swigToEnum(jgwcoreJNI.HttpRequest_method(nativePtr, this));
  }

  public HttpHeaders headers() {
    return new HttpHeaders(jgwcoreJNI.HttpRequest_headers(nativePtr, this), true);
  }

  public RawDataStdSharedPtr body() {
    return new RawDataStdSharedPtr(jgwcoreJNI.HttpRequest_body(nativePtr, this), true);
  }

}
