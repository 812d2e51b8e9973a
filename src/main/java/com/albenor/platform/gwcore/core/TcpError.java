/*
 * Wraps a native TCP error that extends the package's Error wrapper. Each constructor builds the
 * native object from a code and messages, and the base class keeps an upcast address. delete frees
 * the native object once, then lets the base clear its own address.
 */
package com.albenor.platform.gwcore.core;

public class TcpError extends Error {
  private transient long swigCPtr;
  
  protected TcpError(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, while this class keeps the derived one for its own
    // native calls.
    super(jgwcoreJNI.TcpError_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TcpError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TcpError(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The ownership flag was cleared above, so the base delete only zeroes its address and does
    // not free the object a second time.
    super.delete();
  }

  public TcpError() {
    this(jgwcoreJNI.new_TcpError__SWIG_0(), true);
  }

  public TcpError(TcpErrorCode code, String errorMessage, String internalErrorMessage, ErrorSharedPtr causedBy) {
    // A null causedBy is passed as address 0, and a null code throws NullPointerException at
    // swigValue().
    this(jgwcoreJNI.new_TcpError__SWIG_1(code.swigValue(), errorMessage, internalErrorMessage, ErrorSharedPtr.getCPtr(causedBy), causedBy), true);
  }

  public TcpError(TcpErrorCode code, String errorMessage, String internalErrorMessage) {
    this(jgwcoreJNI.new_TcpError__SWIG_2(code.swigValue(), errorMessage, internalErrorMessage), true);
  }

  public TcpError(TcpErrorCode code, String internalErrorMessage, ErrorSharedPtr causedBy) {
    this(jgwcoreJNI.new_TcpError__SWIG_3(code.swigValue(), internalErrorMessage, ErrorSharedPtr.getCPtr(causedBy), causedBy), true);
  }

  public TcpError(TcpErrorCode code, String internalErrorMessage) {
    this(jgwcoreJNI.new_TcpError__SWIG_4(code.swigValue(), internalErrorMessage), true);
  }

  public TcpErrorCode domainErrorCode() {
    return TcpErrorCode.swigToEnum(jgwcoreJNI.TcpError_domainErrorCode(swigCPtr, this));
  }

  public ErrorSharedPtr clone() {
    // The clone comes back as a new owning ErrorSharedPtr, which is released separately from this
    // error.
    return new ErrorSharedPtr(jgwcoreJNI.TcpError_clone(swigCPtr, this), true);
  }

}
