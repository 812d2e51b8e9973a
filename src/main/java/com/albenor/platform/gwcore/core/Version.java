/*
 * Wraps a native version value made of major, minor, patch and build number, each read back
 * through its own jgwcoreJNI getter. Only equality and inequality are offered, with no ordering
 * method. Java equals is left as identity, so versions should be compared with eq.
 */
package com.albenor.platform.gwcore.core;

public class Version {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Version(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Version obj) {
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
        jgwcoreJNI.delete_Version(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The no-argument form leaves the initial field values to the native constructor.
   */
  public Version() {
    this(jgwcoreJNI.new_Version__SWIG_0(), true);
  }

  public Version(int major, int minor, int patch, int build_number) {
    this(jgwcoreJNI.new_Version__SWIG_1(major, minor, patch, build_number), true);
  }

  /**
   * A null rhs is sent as pointer 0, because getCPtr maps null to 0.
   */
  public boolean eq(Version rhs) {
    return jgwcoreJNI.Version_eq(swigCPtr, this, Version.getCPtr(rhs), rhs);
  }

  public boolean neq(Version rhs) {
    return jgwcoreJNI.Version_neq(swigCPtr, this, Version.getCPtr(rhs), rhs);
  }

  public int getMajor() {
    return jgwcoreJNI.Version_getMajor(swigCPtr, this);
  }

  public int getMinor() {
    return jgwcoreJNI.Version_getMinor(swigCPtr, this);
  }

  public int getPatch() {
    return jgwcoreJNI.Version_getPatch(swigCPtr, this);
  }

  public int getBuildNumber() {
    return jgwcoreJNI.Version_getBuildNumber(swigCPtr, this);
  }

}
