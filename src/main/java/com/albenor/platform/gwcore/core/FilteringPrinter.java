/*
 * Passes log messages to a wrapped MessagePrinter through a native printer that filters them by
 * severity; the threshold is read and changed through level and setLevel.
 */
package com.albenor.platform.gwcore.core;

/**<p>MessagePrinter wrapper based on a MessagePrinter and severity filtering.</p> */
public class FilteringPrinter extends MessagePrinter {
  private transient long swigCPtr;

  protected FilteringPrinter(long cPtr, boolean cMemoryOwn) {
    // The superclass keeps its own address, converted to the base type by the native upcast, while
    // this class keeps the derived address; both read the one inherited ownership flag.
    super(jgwcoreJNI.FilteringPrinter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FilteringPrinter obj) {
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
        jgwcoreJNI.delete_FilteringPrinter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The one-argument form leaves the severity threshold to the native default.
   */
  public FilteringPrinter(MessagePrinter printer) {
    this(jgwcoreJNI.new_FilteringPrinter__SWIG_0(MessagePrinter.getCPtr(printer), printer), true);
  }

  public FilteringPrinter(MessagePrinter printer, LogLevel level_filter) {
    this(jgwcoreJNI.new_FilteringPrinter__SWIG_1(MessagePrinter.getCPtr(printer), printer, level_filter.swigValue()), true);
  }

  /**
   * Whether the message reaches the wrapped printer is decided natively against the current level.
   */
  public void print(Time time, LogLevel level, String tag, String msg) {
    jgwcoreJNI.FilteringPrinter_print(swigCPtr, this, Time.getCPtr(time), time, level.swigValue(), tag, msg);
  }

  public LogLevel level() {
    return LogLevel.swigToEnum(jgwcoreJNI.FilteringPrinter_level(swigCPtr, this));
  }

  public void setLevel(LogLevel level) {
    jgwcoreJNI.FilteringPrinter_setLevel(swigCPtr, this, level.swigValue());
  }

}
