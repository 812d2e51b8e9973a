/*
 * Wraps a native connection-callback object for Java. The public constructor creates the native
 * object and connects it to this instance, and each on* method forwards its event to the native
 * implementation. The ownership flag decides whether delete, called directly or from finalize,
 * frees the native memory.
 */
package com.albenor.platform.gwcore.core;

public class TcpConnectionCallback {
  /**
   * Native address of the wrapped object; it is zero once deleted, and later calls then pass a
   * zero address.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TcpConnectionCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TcpConnectionCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when this wrapper owns it, then zeroes the pointer so a second
   * call, such as from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TcpConnectionCallback(swigCPtr);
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
    // The line above changes only the Java flag; this call tells the native side about the
    // handover too.
    jgwcoreJNI.TcpConnectionCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.TcpConnectionCallback_change_ownership(this, swigCPtr, true);
  }

  public void onOpened() {
    jgwcoreJNI.TcpConnectionCallback_onOpened(swigCPtr, this);
  }

  public void onClosed() {
    jgwcoreJNI.TcpConnectionCallback_onClosed(swigCPtr, this);
  }

  public void onError(TcpErrorPtr error) {
    // Both the error's native address and the Java object are passed; a null error gives address
    // 0.
    jgwcoreJNI.TcpConnectionCallback_onError(swigCPtr, this, TcpErrorPtr.getCPtr(error), error);
  }

  public void onReadyToWrite() {
    jgwcoreJNI.TcpConnectionCallback_onReadyToWrite(swigCPtr, this);
  }

  public void onReadyToRead() {
    jgwcoreJNI.TcpConnectionCallback_onReadyToRead(swigCPtr, this);
  }

  public TcpConnectionCallback() {
    this(jgwcoreJNI.new_TcpConnectionCallback(), true);
// Runs after this(...) so that the pointer and the ownership flag are already set when they are
// handed to the native side.
jgwcoreJNI.TcpConnectionCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
