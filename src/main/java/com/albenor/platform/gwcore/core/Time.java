/*
 * Wraps a native time value that extends TimePhysicalValue. The static factories and both
 * constructors create the native object with ownership. The accessors, named for seconds,
 * milliseconds, decimilliseconds and microseconds, read it back through native calls, so any unit
 * conversion happens natively.
 */
package com.albenor.platform.gwcore.core;

public class Time extends TimePhysicalValue {
  private transient long swigCPtr;
  
  protected Time(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, while this class keeps the derived one for its native
    // calls.
    super(jgwcoreJNI.Time_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Time obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Time(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Ownership was already cleared above, so the base delete only zeroes its address instead of
    // freeing again.
    super.delete();
  }

  public static Time fromSeconds(long value) {
    return new Time(jgwcoreJNI.Time_fromSeconds(value), true);
  }

  public static Time fromMillis(long value) {
    return new Time(jgwcoreJNI.Time_fromMillis(value), true);
  }

  public static Time fromDecimillis(long value) {
    return new Time(jgwcoreJNI.Time_fromDecimillis(value), true);
  }

  public static Time fromMicroseconds(long value) {
    return new Time(jgwcoreJNI.Time_fromMicroseconds(value), true);
  }

  public static Time fromMinutes(long value) {
    return new Time(jgwcoreJNI.Time_fromMinutes(value), true);
  }

  public static Time zero() {
    return new Time(jgwcoreJNI.Time_zero(), true);
  }

  public Time() {
    this(jgwcoreJNI.new_Time__SWIG_0(), true);
  }

  public Time(long value, TimeUnit unit) {
    // The unit is passed as its integer, for example TIME_UNIT_MILLISECOND as 1; a null unit
    // throws NullPointerException.
    this(jgwcoreJNI.new_Time__SWIG_1(value, unit.swigValue()), true);
  }

  public long sec() {
    return jgwcoreJNI.Time_sec(swigCPtr, this);
  }

  public long millis() {
    return jgwcoreJNI.Time_millis(swigCPtr, this);
  }

  public long decimillis() {
    return jgwcoreJNI.Time_decimillis(swigCPtr, this);
  }

  public long micro() {
    return jgwcoreJNI.Time_micro(swigCPtr, this);
  }

}
