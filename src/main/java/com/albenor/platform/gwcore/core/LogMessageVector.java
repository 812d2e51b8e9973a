/*
 * Wraps a native vector of LogMessage records. It offers size and capacity queries, reserve,
 * clear, add, and indexed get and set, each forwarded to the native vector.
 */
package com.albenor.platform.gwcore.core;

public class LogMessageVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected LogMessageVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogMessageVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_LogMessageVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogMessageVector() {
    this(jgwcoreJNI.new_LogMessageVector__SWIG_0(), true);
  }

  /**
   * Creates the vector with n elements already present, not just reserved.
   */
  public LogMessageVector(long n) {
    this(jgwcoreJNI.new_LogMessageVector__SWIG_1(n), true);
  }

  /**
   * Sizes are long, while get and set take an int index.
   */
  public long size() {
    return jgwcoreJNI.LogMessageVector_size(swigCPtr, this);
  }

  public long capacity() {
    return jgwcoreJNI.LogMessageVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    jgwcoreJNI.LogMessageVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jgwcoreJNI.LogMessageVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    jgwcoreJNI.LogMessageVector_clear(swigCPtr, this);
  }

  public void add(LogMessage x) {
    jgwcoreJNI.LogMessageVector_add(swigCPtr, this, LogMessage.getCPtr(x), x);
  }

  public LogMessage get(int i) {
    // The element wrapper is not owning, so its delete never frees the element. It relies on the
    // vector still holding that element.
    return new LogMessage(jgwcoreJNI.LogMessageVector_get(swigCPtr, this, i), false);
  }

  public void set(int i, LogMessage val) {
    // Passes the value's native pointer; the wrapper is passed too so it stays reachable during
    // the call.
    jgwcoreJNI.LogMessageVector_set(swigCPtr, this, i, LogMessage.getCPtr(val), val);
  }

}
