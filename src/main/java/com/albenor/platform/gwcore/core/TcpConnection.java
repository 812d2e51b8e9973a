/*
 * Wraps a native TCP connection that Java subclasses can extend through the director link made in
 * the public constructor. Callers register a TcpConnectionCallback, open the connection, and then
 * move bytes with read and write on RawData buffers. They can check state with available and
 * isOpened. The protected publish methods report opened, closed, error and readiness events, and
 * lockMutex and unlockMutex expose a native lock to subclasses.
 */
package com.albenor.platform.gwcore.core;

public class TcpConnection {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TcpConnection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TcpConnection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TcpConnection(swigCPtr);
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
    jgwcoreJNI.TcpConnection_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.TcpConnection_change_ownership(this, swigCPtr, true);
  }

  public TcpConnection() {
    this(jgwcoreJNI.new_TcpConnection(), true);
    jgwcoreJNI.TcpConnection_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void setCallback(TcpConnectionCallback cb) {
    // A null callback is sent as address 0.
    jgwcoreJNI.TcpConnection_setCallback(swigCPtr, this, TcpConnectionCallback.getCPtr(cb), cb);
  }

  public void open() {
    jgwcoreJNI.TcpConnection_open(swigCPtr, this);
  }

  public void close() {
    jgwcoreJNI.TcpConnection_close(swigCPtr, this);
  }

  public boolean isOpened() {
    return jgwcoreJNI.TcpConnection_isOpened(swigCPtr, this);
  }

  public long read(RawData buffer) {
    // Returns the native count as a long, and Java does not check either the buffer or the result.
    return jgwcoreJNI.TcpConnection_read(swigCPtr, this, RawData.getCPtr(buffer), buffer);
  }

  public long available() {
    return jgwcoreJNI.TcpConnection_available(swigCPtr, this);
  }

  public long write(RawData buffer) {
    // Like read, the buffer goes in by address, and the returned long comes straight from native
    // code.
    return jgwcoreJNI.TcpConnection_write(swigCPtr, this, RawData.getCPtr(buffer), buffer);
  }

  protected void publishOpened() {
    // These protected methods let a subclass raise connection events through the native side.
    jgwcoreJNI.TcpConnection_publishOpened(swigCPtr, this);
  }

  protected void publishClosed() {
    jgwcoreJNI.TcpConnection_publishClosed(swigCPtr, this);
  }

  protected void publishError(TcpErrorPtr err) {
    jgwcoreJNI.TcpConnection_publishError(swigCPtr, this, TcpErrorPtr.getCPtr(err), err);
  }

  protected void publishReadyToWrite() {
    jgwcoreJNI.TcpConnection_publishReadyToWrite(swigCPtr, this);
  }

  protected void publishReadyToRead() {
    jgwcoreJNI.TcpConnection_publishReadyToRead(swigCPtr, this);
  }

  protected void lockMutex() {
    // Each lockMutex call must be paired with unlockMutex, for instance in a finally block,
    // because an exception between them leaves the native lock held.
    jgwcoreJNI.TcpConnection_lockMutex(swigCPtr, this);
  }

  protected void unlockMutex() {
    jgwcoreJNI.TcpConnection_unlockMutex(swigCPtr, this);
  }

}
