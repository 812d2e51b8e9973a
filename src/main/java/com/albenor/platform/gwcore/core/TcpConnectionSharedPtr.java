/*
 * Holds a native shared pointer to a connection, as returned by the factory's createConnection.
 * delete, called directly or from finalize, releases it only when owned, then zeroes the address
 * so later calls do nothing.
 */
package com.albenor.platform.gwcore.core;

public class TcpConnectionSharedPtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TcpConnectionSharedPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TcpConnectionSharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TcpConnectionSharedPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TcpConnectionSharedPtr() {
    this(jgwcoreJNI.new_TcpConnectionSharedPtr(), true);
  }

}
