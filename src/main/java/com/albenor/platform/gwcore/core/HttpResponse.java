/*
 * Wraps a native response built from the originating request pointer, a status code, headers and
 * body. Each accessor asks jgwcoreJNI with the stored handle and wraps the result in a new object
 * marked as owner. Each returned wrapper therefore frees its own native result on delete or
 * finalize.
 */
package com.albenor.platform.gwcore.core;

public class HttpResponse {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected HttpResponse(long ptr, boolean ownership) {
    swigCMemOwn = ownership;
    nativePtr = ptr;
  }

  protected static long getCPtr(HttpResponse instance) {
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
        jgwcoreJNI.delete_HttpResponse(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public HttpResponse(HttpRequestPtr requestPtr, int statusCode, HttpHeaders headers, RawDataStdSharedPtr body) {
    // Null arguments become handle 0 through getCPtr. statusCode is passed unchanged, with no
    // range check here.
    this(jgwcoreJNI.new_HttpResponse(HttpRequestPtr.getCPtr(requestPtr), requestPtr, statusCode, HttpHeaders.getCPtr(headers), headers, RawDataStdSharedPtr.getCPtr(body), body), true);
  }

  public HttpRequestPtr originatingRequest() {
    // Each call yields a distinct wrapper; deleting it does not touch the handle held by this
    // response.
    return new HttpRequestPtr(jgwcoreJNI.HttpResponse_originatingRequest(nativePtr, this), true);
  }

  public int statusCode() {
    return jgwcoreJNI.HttpResponse_statusCode(nativePtr, this);
  }

  public HttpHeaders headers() {
    return new HttpHeaders(jgwcoreJNI.HttpResponse_headers(nativePtr, this), true);
  }

  public RawDataStdSharedPtr body() {
    return new RawDataStdSharedPtr(jgwcoreJNI.HttpResponse_body(nativePtr, this), true);
  }

}
