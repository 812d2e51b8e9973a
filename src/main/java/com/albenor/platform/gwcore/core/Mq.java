/*
 * Acts as the base handle for a native message queue, offering its name and whether isIn holds.
 * Jmq extends it and shares its ownership flag.
 */
package com.albenor.platform.gwcore.core;

public class Mq {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected Mq(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Mq obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only if the object is owned. Jmq clears this flag first, so for a Jmq this call only
   * zeroes the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Mq(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean isIn() {
    return jgwcoreJNI.Mq_isIn(swigCPtr, this);
  }

  public String name() {
    return jgwcoreJNI.Mq_name(swigCPtr, this);
  }

}
