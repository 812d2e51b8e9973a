/*
 * Holds a native shared pointer to a connection factory. The no-argument constructor allocates it
 * natively with ownership, and delete releases it once and zeroes the address.
 */
package com.albenor.platform.gwcore.core;

public class TcpConnectionFactorySharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TcpConnectionFactorySharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TcpConnectionFactorySharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TcpConnectionFactorySharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TcpConnectionFactorySharedPtr() {
    // Ownership true makes this wrapper responsible for the native allocation.
    this(jgwcoreJNI.new_TcpConnectionFactorySharedPtr(), true);
  }

}
