/*
 * Wraps a native vector of strings whose storage stays on the native side. Each method forwards to
 * jgwcoreJNI with the vector's address, and delete() frees the vector once, and only when this
 * wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class StringVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVector() {
    this(jgwcoreJNI.new_StringVector__SWIG_0(), true);
  }

  public StringVector(long n) {
    // n goes to the native constructor without any range check on the Java side.
    this(jgwcoreJNI.new_StringVector__SWIG_1(n), true);
  }

  public long size() {
    // size and capacity return long, while get and set take an int index, so positions above
    // Integer.MAX_VALUE cannot be reached from Java.
    return jgwcoreJNI.StringVector_size(swigCPtr, this);
  }

  public long capacity() {
    return jgwcoreJNI.StringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    jgwcoreJNI.StringVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return jgwcoreJNI.StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    jgwcoreJNI.StringVector_clear(swigCPtr, this);
  }

  public void add(String x) {
    jgwcoreJNI.StringVector_add(swigCPtr, this, x);
  }

  public String get(int i) {
    // Java does no bounds check here, so any index check is left to native code.
    return jgwcoreJNI.StringVector_get(swigCPtr, this, i);
  }

  public void set(int i, String val) {
    jgwcoreJNI.StringVector_set(swigCPtr, this, i, val);
  }

}
