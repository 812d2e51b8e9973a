/*
 * Wraps a native vector of TransportType values that is reached through a raw pointer, with every
 * operation forwarded through jgwcoreJNI. Enum values cross the native boundary as ints: add and
 * set send swigValue(), and get turns the returned int back into a constant with
 * TransportType.swigToEnum. Objects built by the public constructors own their native vector.
 * delete, whether called directly or from finalize, passes that vector to the native delete call
 * once.
 */
package com.albenor.platform.gwcore.core;

public class TransportTypeVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TransportTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TransportTypeVector obj) {
    // A null wrapper maps to pointer 0, so callers can pass null without a check in Java.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native delete and swigCPtr is zeroed after it, so any later
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TransportTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TransportTypeVector() {
    this(jgwcoreJNI.new_TransportTypeVector__SWIG_0(), true);
  }

  public TransportTypeVector(long n) {
    this(jgwcoreJNI.new_TransportTypeVector__SWIG_1(n), true);
  }

  public long size() {
    return jgwcoreJNI.TransportTypeVector_size(swigCPtr, this);
  }

  public long capacity() {
    return jgwcoreJNI.TransportTypeVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    jgwcoreJNI.TransportTypeVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jgwcoreJNI.TransportTypeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    jgwcoreJNI.TransportTypeVector_clear(swigCPtr, this);
  }

  /**
   * A null x throws NullPointerException in Java before any native call, because swigValue() is
   * read first.
   */
  public void add(TransportType x) {
    jgwcoreJNI.TransportTypeVector_add(swigCPtr, this, x.swigValue());
  }

  /**
   * The int that native code returns is mapped back through TransportType.swigToEnum, so each call
   * yields one of the shared constants.
   */
  public TransportType get(int i) {
    return TransportType.swigToEnum(jgwcoreJNI.TransportTypeVector_get(swigCPtr, this, i));
  }

  public void set(int i, TransportType val) {
    jgwcoreJNI.TransportTypeVector_set(swigCPtr, this, i, val.swigValue());
  }

}
