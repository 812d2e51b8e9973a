/*
 * Base wrapper for native physical time values, extended by Time. It has no public constructor, so
 * instances come from subclasses. delete frees the native object only when owned, then zeroes the
 * address.
 */
package com.albenor.platform.gwcore.core;

public class TimePhysicalValue {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TimePhysicalValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TimePhysicalValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TimePhysicalValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
