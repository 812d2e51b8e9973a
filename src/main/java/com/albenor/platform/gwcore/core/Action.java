/*
 * Java handle for a native Action, holding its address and a flag saying whether this handle must
 * free it. The public constructor allocates an owned native object and links this instance to it
 * through Action_director_connect, so a subclass can override perform.
 */
package com.albenor.platform.gwcore.core;

public class Action {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected Action(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(Action obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears the address after the first call, so later calls and the finalizer do nothing. Native
   * memory is freed only when this handle owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_Action(swigCPtr);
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
    jgwcoreJNI.Action_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.Action_change_ownership(this, swigCPtr, true);
  }
  
  public void perform() {
    jgwcoreJNI.Action_perform(swigCPtr, this);
  }
  
  public Action() {
    this(jgwcoreJNI.new_Action(), true);
    jgwcoreJNI.Action_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
}
