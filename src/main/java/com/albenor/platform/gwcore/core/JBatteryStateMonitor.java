/*
 * Subclass of BatteryStateMonitor backed by a native object: the superclass holds the upcast
 * handle and this class the original one, which start and stop pass to jgwcoreJNI. The no-argument
 * constructor creates the native object, then director_connect links this Java instance. Ownership
 * can be moved with swigReleaseOwnership and swigTakeOwnership.
 */
package com.albenor.platform.gwcore.core;

public class JBatteryStateMonitor extends BatteryStateMonitor {
  private transient long nativePtr;

  protected JBatteryStateMonitor(long ptr, boolean ownership) {
    super(jgwcoreJNI.JBatteryStateMonitor_SWIGUpcast(ptr), ownership);
    nativePtr = ptr;
  }

  protected static long getCPtr(JBatteryStateMonitor instance) {
    if (instance == null) return 0;
    return instance.nativePtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_JBatteryStateMonitor(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
  // Marks the wrapper non-owning first, so delete only zeroes the handles.
  swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.JBatteryStateMonitor_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.JBatteryStateMonitor_change_ownership(this, nativePtr, true);
  }

  @Override
  public void start() {
    jgwcoreJNI.JBatteryStateMonitor_start(nativePtr, this);
  }

  @Override
  public void stop() {
    jgwcoreJNI.JBatteryStateMonitor_stop(nativePtr, this);
  }

  public JBatteryStateMonitor() {
    this(jgwcoreJNI.new_JBatteryStateMonitor(), true);
    jgwcoreJNI.JBatteryStateMonitor_director_connect(this, nativePtr, swigCMemOwn, true);
  }

}
