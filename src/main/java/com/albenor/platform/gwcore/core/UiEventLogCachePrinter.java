/*
 * Java face of a native MessagePrinter subtype that is built with a cache_limit and accepts
 * UiLogCacheEventListener subscriptions. This class keeps its own pointer, while the parent gets
 * the pointer produced by UiEventLogCachePrinter_SWIGUpcast, so both layers reach the same native
 * object through their own view. print, cacheSize, subscribe and unsubscribe pass this pointer,
 * together with the wrapper objects, to jgwcoreJNI.
 */
package com.albenor.platform.gwcore.core;

public class UiEventLogCachePrinter extends MessagePrinter {
  private transient long swigCPtr;

  protected UiEventLogCachePrinter(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.UiEventLogCachePrinter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UiEventLogCachePrinter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the inherited ownership flag before the native delete, so later calls skip that delete.
   * super.delete() runs on every call, even once swigCPtr is already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_UiEventLogCachePrinter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public UiEventLogCachePrinter(long cache_limit) {
    this(jgwcoreJNI.new_UiEventLogCachePrinter(cache_limit), true);
  }

  /**
   * level must not be null, because its swigValue() is read in Java first. time goes across as
   * both pointer and object, which keeps the wrapper reachable while the native call runs.
   */
  public void print(Time time, LogLevel level, String tag, String message) {
    jgwcoreJNI.UiEventLogCachePrinter_print(swigCPtr, this, Time.getCPtr(time), time, level.swigValue(), tag, message);
  }

  public long cacheSize() {
    return jgwcoreJNI.UiEventLogCachePrinter_cacheSize(swigCPtr, this);
  }

  public void subscribe(UiLogCacheEventListener listener, SWIGTYPE_p_void user_data) {
    jgwcoreJNI.UiEventLogCachePrinter_subscribe__SWIG_0(swigCPtr, this, UiLogCacheEventListener.getCPtr(listener), listener, SWIGTYPE_p_void.getCPtr(user_data));
  }

  public void subscribe(UiLogCacheEventListener listener) {
    // This overload without user_data calls its own native entry point rather than passing a
    // default from Java.
    jgwcoreJNI.UiEventLogCachePrinter_subscribe__SWIG_1(swigCPtr, this, UiLogCacheEventListener.getCPtr(listener), listener);
  }

  public void unsubscribe(UiLogCacheEventListener listener) {
    jgwcoreJNI.UiEventLogCachePrinter_unsubscribe(swigCPtr, this, UiLogCacheEventListener.getCPtr(listener), listener);
  }

}
