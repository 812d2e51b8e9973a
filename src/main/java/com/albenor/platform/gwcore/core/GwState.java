/*
 * Base wrapper for native gateway states. accept passes a visitor to the native state, and
 * nextState returns a non-owning handle to the state that follows. Subclasses keep their own
 * pointers and call this class's delete last.
 */
package com.albenor.platform.gwcore.core;

public class GwState {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GwState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GwState obj) {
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
        jgwcoreJNI.delete_GwState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void accept(GwStateVisitor visitor) {
    // Passes the visitor's pointer and the visitor object itself; a null visitor becomes pointer
    // 0.
    jgwcoreJNI.GwState_accept(swigCPtr, this, GwStateVisitor.getCPtr(visitor), visitor);
  }

  public ObservableGwStatePtr nextState() {
    // Ownership false, so deleting the result never frees native memory.
    return new ObservableGwStatePtr(jgwcoreJNI.GwState_nextState(swigCPtr, this), false);
  }

}
