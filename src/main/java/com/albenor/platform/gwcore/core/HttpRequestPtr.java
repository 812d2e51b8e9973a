/*
 * Holds a handle to a native request pointer object, which the public constructor creates empty
 * and owned; it has no accessors and reaches HttpResponse, JHttpCall and JHttpClient only through
 * getCPtr.
 */
package com.albenor.platform.gwcore.core;

public class HttpRequestPtr {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected HttpRequestPtr(long ptr, boolean ownership) {
    swigCMemOwn = ownership;
    nativePtr = ptr;
  }

  protected static long getCPtr(HttpRequestPtr instance) {
    if (instance == null) return 0;
    return instance.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once and only when owned; the handle is zeroed either way.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_HttpRequestPtr(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public HttpRequestPtr() {
    this(jgwcoreJNI.new_HttpRequestPtr(), true);
  }

}
