/*
 * Exposes a native error object through JNI. Code, message, domain and description are read from
 * the native side on each call, while underlying and clone return new owning shared-pointer
 * wrappers. eq and neq pass the other error's address, or 0 for null, to native code.
 */
package com.albenor.platform.gwcore.core;

public class Error {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Error(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Error obj) {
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
        jgwcoreJNI.delete_Error(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int code() {
    return jgwcoreJNI.Error_code(swigCPtr, this);
  }

  public String message() {
    return jgwcoreJNI.Error_message(swigCPtr, this);
  }

  public String domain() {
    return jgwcoreJNI.Error_domain(swigCPtr, this);
  }

  public ErrorSharedPtr underlying() {
    return new ErrorSharedPtr(jgwcoreJNI.Error_underlying(swigCPtr, this), true);
  }

  /**
   * Compares with the native equality operator, not Java identity; Object.equals is not overridden
   * here.
   */
  public boolean eq(Error rhs) {
    return jgwcoreJNI.Error_eq(swigCPtr, this, Error.getCPtr(rhs), rhs);
  }

  public boolean neq(Error rhs) {
    return jgwcoreJNI.Error_neq(swigCPtr, this, Error.getCPtr(rhs), rhs);
  }

  public ErrorSharedPtr clone() {
    return new ErrorSharedPtr(jgwcoreJNI.Error_clone(swigCPtr, this), true);
  }

  public String description() {
    return jgwcoreJNI.Error_description(swigCPtr, this);
  }

}
