/*
 * Holds a handle to a native response pointer object that the public constructor creates empty and
 * owned; delete frees it once when owned, and finalize calls delete.
 */
package com.albenor.platform.gwcore.core;

public class HttpResponsePtr {
  protected transient boolean swigCMemOwn;
  private transient long nativePtr;

  protected HttpResponsePtr(long ptr, boolean ownership) {
    swigCMemOwn = ownership;
    nativePtr = ptr;
  }

  protected static long getCPtr(HttpResponsePtr instance) {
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
        jgwcoreJNI.delete_HttpResponsePtr(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public HttpResponsePtr() {
    this(jgwcoreJNI.new_HttpResponsePtr(), true);
  }

}
