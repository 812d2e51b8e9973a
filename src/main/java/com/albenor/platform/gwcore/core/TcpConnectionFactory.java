/*
 * Wraps a native factory of TCP connections. createConnection hands an address and port to the
 * native side and wraps the result in an owning shared-pointer wrapper. delete, finalize and the
 * ownership methods manage the factory's native lifetime, freeing it only while owned.
 */
package com.albenor.platform.gwcore.core;

public class TcpConnectionFactory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TcpConnectionFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TcpConnectionFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clearing the flag before the native delete and zeroing the pointer afterwards make repeated
   * calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TcpConnectionFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.TcpConnectionFactory_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.TcpConnectionFactory_change_ownership(this, swigCPtr, true);
  }

  public TcpConnectionSharedPtr createConnection(String address, int port) {
    // The wrapper is created with ownership true, so deleting it or letting it be collected
    // releases the native result.
    return new TcpConnectionSharedPtr(jgwcoreJNI.TcpConnectionFactory_createConnection(swigCPtr, this, address, port), true);
  }

  public TcpConnectionFactory() {
    this(jgwcoreJNI.new_TcpConnectionFactory(), true);
jgwcoreJNI.TcpConnectionFactory_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
