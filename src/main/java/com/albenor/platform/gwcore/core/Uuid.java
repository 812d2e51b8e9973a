/*
 * Wraps a native identifier that can be built empty, from RawData bytes, from a string or from two
 * 64-bit halves. It can be read back as bytes, as the two halves or as text. eq, neq and less are
 * all computed natively. Java equals and hashCode are not overridden, so they compare wrapper
 * identity only.
 */
package com.albenor.platform.gwcore.core;

public class Uuid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Uuid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Uuid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static final int SIZE = 16;
  public static final char DELIMITER = '-';
  public Uuid() {
    this(jgwcoreJNI.new_Uuid__SWIG_0(), true);
  }

  public Uuid(RawData bytes) {
    this(jgwcoreJNI.new_Uuid__SWIG_1(RawData.getCPtr(bytes), bytes), true);
  }

  public Uuid(String str) {
    this(jgwcoreJNI.new_Uuid__SWIG_2(str), true);
  }

  public Uuid(long mostSigBits, long leastSigBits) {
    this(jgwcoreJNI.new_Uuid__SWIG_3(mostSigBits, leastSigBits), true);
  }

  /**
   * A null rhs is sent as pointer 0, because getCPtr maps null to 0.
   */
  public boolean eq(Uuid rhs) {
    return jgwcoreJNI.Uuid_eq(swigCPtr, this, Uuid.getCPtr(rhs), rhs);
  }

  public boolean neq(Uuid rhs) {
    return jgwcoreJNI.Uuid_neq(swigCPtr, this, Uuid.getCPtr(rhs), rhs);
  }

  public boolean less(Uuid rhs) {
    return jgwcoreJNI.Uuid_less(swigCPtr, this, Uuid.getCPtr(rhs), rhs);
  }

  /**
   * The RawData is wrapped with ownership false, so deleting or collecting it never calls a native
   * delete.
   */
  public RawData bytes() {
    return new RawData(jgwcoreJNI.Uuid_bytes(swigCPtr, this), false);
  }

  public long mostSigBits() {
    return jgwcoreJNI.Uuid_mostSigBits(swigCPtr, this);
  }

  public long leastSigBits() {
    return jgwcoreJNI.Uuid_leastSigBits(swigCPtr, this);
  }

  /**
   * Overrides Object.toString, so string concatenation and logging show the native text form
   * instead of the default class name and hash.
   */
  public String toString() {
    return jgwcoreJNI.Uuid_toString(swigCPtr, this);
  }

}
