/*
 * Wraps a native clock whose now method Java subclasses can override. The constructor connects the
 * new native object to this instance, and now returns an owning Time. The static methods read and
 * replace a default source held on the native side.
 */
package com.albenor.platform.gwcore.core;

public class TimeSource {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TimeSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TimeSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_TimeSource(swigCPtr);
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
    jgwcoreJNI.TimeSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.TimeSource_change_ownership(this, swigCPtr, true);
  }

  public Time now() {
    // For a subclass, the explicit variant is called, so super.now() inside an override runs the
    // native base version instead of dispatching back to the Java override.
    return ((getClass() == TimeSource.class) ? new Time(jgwcoreJNI.TimeSource_now(swigCPtr, this), true) : new Time(jgwcoreJNI.TimeSource_nowSwigExplicitTimeSource(swigCPtr, this), true));
  }

  public static TimeSource defaultTimeSource() {
    long cPtr = jgwcoreJNI.TimeSource_defaultTimeSource();
    // The default is wrapped without ownership, so deleting this wrapper never frees the native
    // default; a zero address yields null.
    return (cPtr == 0) ? null : new TimeSource(cPtr, false);
  }

  public static void setDefaultTimeSource(TimeSource ts) {
    // A null ts is passed as address 0.
    jgwcoreJNI.TimeSource_setDefaultTimeSource(TimeSource.getCPtr(ts), ts);
  }

  public TimeSource() {
    this(jgwcoreJNI.new_TimeSource(), true);
jgwcoreJNI.TimeSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
