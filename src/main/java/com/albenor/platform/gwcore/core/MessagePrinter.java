/*
 * Acts as a log output sink that Java can subclass, with native code calling the override through
 * the registration made in the constructor. Static methods read and replace the process-wide
 * default printer. The level crosses to native code as its integer value, and the timestamp as its
 * native pointer plus its wrapper.
 */
package com.albenor.platform.gwcore.core;

public class MessagePrinter {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MessagePrinter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MessagePrinter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_MessagePrinter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.MessagePrinter_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.MessagePrinter_change_ownership(this, swigCPtr, true);
  }

  public void print(Time timestamp, LogLevel level, String tag, String message) {
    // For exactly MessagePrinter the virtual native print runs. For a subclass the explicit base
    // version runs, so a super.print call inside an override reaches the native base code instead
    // of dispatching back into Java.
    if (getClass() == MessagePrinter.class) jgwcoreJNI.MessagePrinter_print(swigCPtr, this, Time.getCPtr(timestamp), timestamp, level.swigValue(), tag, message); else jgwcoreJNI.MessagePrinter_printSwigExplicitMessagePrinter(swigCPtr, this, Time.getCPtr(timestamp), timestamp, level.swigValue(), tag, message);
  }

  public static MessagePrinter defaultPrinter() {
    long cPtr = jgwcoreJNI.MessagePrinter_defaultPrinter();
    // A native pointer of 0 gives null. Otherwise the wrapper is not owning, so deleting it leaves
    // the default printer alive.
    return (cPtr == 0) ? null : new MessagePrinter(cPtr, false);
  }

  public static void setDefaultPrinter(MessagePrinter printer) {
    // A null printer is sent as pointer 0.
    jgwcoreJNI.MessagePrinter_setDefaultPrinter(MessagePrinter.getCPtr(printer), printer);
  }

  public MessagePrinter() {
    this(jgwcoreJNI.new_MessagePrinter(), true);
    jgwcoreJNI.MessagePrinter_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
