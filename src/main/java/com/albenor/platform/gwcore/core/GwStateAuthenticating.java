/*
 * State wrapper for authentication that keeps its own native pointer and hands an upcast pointer
 * to GwState. Its accept uses the entry point specific to this class, and the public constructor
 * creates and owns a new native state.
 */
package com.albenor.platform.gwcore.core;

public class GwStateAuthenticating extends GwState {
  private transient long swigCPtr;

  protected GwStateAuthenticating(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, while this class keeps the original one for its own
    // calls.
    super(jgwcoreJNI.GwStateAuthenticating_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GwStateAuthenticating obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the shared ownership flag before freeing, so super.delete only zeros the base pointer
   * and the native state is freed once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_GwStateAuthenticating(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void accept(GwStateVisitor visitor) {
    jgwcoreJNI.GwStateAuthenticating_accept(swigCPtr, this, GwStateVisitor.getCPtr(visitor), visitor);
  }

  public GwStateAuthenticating() {
    this(jgwcoreJNI.new_GwStateAuthenticating(), true);
  }

}
