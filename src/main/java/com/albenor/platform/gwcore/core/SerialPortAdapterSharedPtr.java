/*
 * Wraps a native SerialPortAdapterSharedPtr object through a raw address in swigCPtr, with
 * swigCMemOwn saying whether this Java object must free it. delete() frees the native object at
 * most once and zeroes the address, and finalize() calls it as a fallback.
 */
package com.albenor.platform.gwcore.core;

public class SerialPortAdapterSharedPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SerialPortAdapterSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SerialPortAdapterSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_SerialPortAdapterSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SerialPortAdapterSharedPtr() {
    this(jgwcoreJNI.new_SerialPortAdapterSharedPtr(), true);
  }

}
