/*
 * Listener whose constructor links this Java instance to a native counterpart, so onDelete calls
 * made from native code can reach a Java subclass override. The swig*Ownership methods move
 * responsibility for freeing the native object between Java and native code, and delete() frees it
 * only while this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

public class DeleteListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DeleteListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeleteListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_DeleteListener(swigCPtr);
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
    jgwcoreJNI.DeleteListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.DeleteListener_change_ownership(this, swigCPtr, true);
  }

  public void onDelete() {
    jgwcoreJNI.DeleteListener_onDelete(swigCPtr, this);
  }

  public DeleteListener() {
    this(jgwcoreJNI.new_DeleteListener(), true);
    // Runs only after the native object exists, passing the current ownership flag along with this
    // instance.
    jgwcoreJNI.DeleteListener_director_connect(this, swigCPtr, this.swigCMemOwn, true);
  }

}
