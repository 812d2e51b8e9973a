/*
 * MessagePrinter that holds sub-printers in native code. add and remove pass each sub-printer's
 * handle, print forwards one message with its time, level and category, and numPrinters reports
 * how many sub-printers there are.
 */
package com.albenor.platform.gwcore.core;

public class CompositePrinter extends MessagePrinter {
  private transient long swigCPtr;

  protected CompositePrinter(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to MessagePrinter, while this class keeps the
    // original pointer for its own calls.
    super(jgwcoreJNI.CompositePrinter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CompositePrinter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through the derived pointer, clearing the inherited ownership flag first, then calls
   * super.delete() so the base class can release its own handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_CompositePrinter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CompositePrinter() {
    this(jgwcoreJNI.new_CompositePrinter(), true);
  }

  public void print(Time now, LogLevel level, String category, String msg) {
    jgwcoreJNI.CompositePrinter_print(swigCPtr, this, Time.getCPtr(now), now, level.swigValue(), category, msg);
  }

  public void add(MessagePrinter sub) {
    jgwcoreJNI.CompositePrinter_add(swigCPtr, this, MessagePrinter.getCPtr(sub), sub);
  }

  public void remove(MessagePrinter sub) {
    jgwcoreJNI.CompositePrinter_remove(swigCPtr, this, MessagePrinter.getCPtr(sub), sub);
  }

  public long numPrinters() {
    return jgwcoreJNI.CompositePrinter_numPrinters(swigCPtr, this);
  }

}
