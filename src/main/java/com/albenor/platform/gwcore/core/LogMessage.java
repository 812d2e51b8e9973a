/*
 * Wraps a native log record made of a timestamp, a level, a tag and message text. Each accessor
 * reads its value from the native record on every call.
 */
package com.albenor.platform.gwcore.core;

public class LogMessage {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected LogMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LogMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_LogMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LogMessage() {
    this(jgwcoreJNI.new_LogMessage__SWIG_0(), true);
  }

  public LogMessage(Time time, LogLevel level, String tag, String message) {
    // The level crosses as its integer swigValue, and the time as its native pointer.
    this(jgwcoreJNI.new_LogMessage__SWIG_1(Time.getCPtr(time), time, level.swigValue(), tag, message), true);
  }

  public Time timestamp() {
    // Each call returns a new Time that this wrapper owns, so the caller's copy is freed on its
    // own.
    return new Time(jgwcoreJNI.LogMessage_timestamp(swigCPtr, this), true);
  }

  public LogLevel level() {
    // Fails with IllegalArgumentException if the native level lies outside 0 to 6.
    return LogLevel.swigToEnum(jgwcoreJNI.LogMessage_level(swigCPtr, this));
  }

  public String tag() {
    return jgwcoreJNI.LogMessage_tag(swigCPtr, this);
  }

  public String message() {
    return jgwcoreJNI.LogMessage_message(swigCPtr, this);
  }

}
