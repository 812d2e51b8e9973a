/*
 * Idle state wrapper built only from an existing native pointer, which it keeps next to the upcast
 * base pointer. startup and accept call native entry points specific to this class, and delete
 * frees before deferring to GwState.
 */
package com.albenor.platform.gwcore.core;

public class GwStateIdle extends GwState {
  private transient long swigCPtr;

  protected GwStateIdle(long cPtr, boolean cMemoryOwn) {
    super(jgwcoreJNI.GwStateIdle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GwStateIdle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Freeing clears the shared ownership flag first, so the chained super.delete just zeros its
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_GwStateIdle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void startup() {
    // Uses this class's own pointer; after delete it is 0.
    jgwcoreJNI.GwStateIdle_startup(swigCPtr, this);
  }

  public void accept(GwStateVisitor visitor) {
    jgwcoreJNI.GwStateIdle_accept(swigCPtr, this, GwStateVisitor.getCPtr(visitor), visitor);
  }

}
