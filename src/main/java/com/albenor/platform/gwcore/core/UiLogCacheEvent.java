/*
 * Wraps a native event that holds a count of removed entries and a LogMessageVector of added ones,
 * both read back through jgwcoreJNI.
 */
package com.albenor.platform.gwcore.core;

public class UiLogCacheEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UiLogCacheEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UiLogCacheEvent obj) {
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
        jgwcoreJNI.delete_UiLogCacheEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UiLogCacheEvent(int num_removed, LogMessageVector added) {
    this(jgwcoreJNI.new_UiLogCacheEvent(num_removed, LogMessageVector.getCPtr(added), added), true);
  }

  public int numRemoved() {
    return jgwcoreJNI.UiLogCacheEvent_numRemoved(swigCPtr, this);
  }

  /**
   * Each call builds a new LogMessageVector with ownership true, so deleting or collecting that
   * wrapper hands its pointer to the native delete.
   */
  public LogMessageVector added() {
    return new LogMessageVector(jgwcoreJNI.UiLogCacheEvent_added(swigCPtr, this), true);
  }

}
