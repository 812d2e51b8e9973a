/*
 * Java handle for a native message made of a text body and optional HeadersMap properties. Both
 * public constructors allocate an owned native object, and eq/neq pass both addresses to
 * jgwcoreJNI for the comparison.
 */
package com.albenor.platform.gwcore.core;

public class AzureIoTMessage {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AzureIoTMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AzureIoTMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_AzureIoTMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public AzureIoTMessage(String body, HeadersMap properties) {
    this(jgwcoreJNI.new_AzureIoTMessage__SWIG_0(body, HeadersMap.getCPtr(properties), properties), true);
  }
  
  public AzureIoTMessage(String body) {
    this(jgwcoreJNI.new_AzureIoTMessage__SWIG_1(body), true);
  }
  
  public String body() {
    return jgwcoreJNI.AzureIoTMessage_body(swigCPtr, this);
  }
  
  public HeadersMap properties() {
    // Marked as owned, so the returned HeadersMap frees its own native map when deleted or
    // finalized. Each call builds a new wrapper.
    return new HeadersMap(jgwcoreJNI.AzureIoTMessage_properties(swigCPtr, this), true);
  }
  
  public boolean eq(AzureIoTMessage rhs) {
    // A null rhs reaches the native call as address 0.
    return jgwcoreJNI.AzureIoTMessage_eq(swigCPtr, this, AzureIoTMessage.getCPtr(rhs), rhs);
  }
  
  public boolean neq(AzureIoTMessage rhs) {
    return jgwcoreJNI.AzureIoTMessage_neq(swigCPtr, this, AzureIoTMessage.getCPtr(rhs), rhs);
  }
  
}
