/*
 * Holds a native pointer to a TCP error, the argument type of the callback's onError. The
 * no-argument constructor allocates it with ownership, and delete frees it once before zeroing the
 * address.
 */
package com.albenor.platform.gwcore.core;

public class TcpErrorPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TcpErrorPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TcpErrorPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TcpErrorPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TcpErrorPtr() {
    this(jgwcoreJNI.new_TcpErrorPtr(), true);
  }

}
