/*
 * Receives network connection state changes from native code. The public constructor creates the
 * native observer and connects it as a director, so a Java subclass overriding onChanged gets each
 * new GatewayNetworkConnectionState. Ownership of the native observer can be handed to native code
 * or taken back, and delete frees it only while Java owns it, then zeroes the address.
 */
package com.albenor.platform.gwcore.core;

/**<p>Interface required to implement observer pattern.</p>
 Interface to be implemented to create a custom subscriber for 
 the observer interface. */
public class GatewayNetworkConnectionStatePtrObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GatewayNetworkConnectionStatePtrObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GatewayNetworkConnectionStatePtrObserver obj) {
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
        jgwcoreJNI.delete_GatewayNetworkConnectionStatePtrObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership first, so the delete that follows only clears the Java address without freeing
   * the native observer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.GatewayNetworkConnectionStatePtrObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.GatewayNetworkConnectionStatePtrObserver_change_ownership(this, swigCPtr, true);
  }

  public void onChanged(GatewayNetworkConnectionState val) {
    jgwcoreJNI.GatewayNetworkConnectionStatePtrObserver_onChanged(swigCPtr, this, GatewayNetworkConnectionState.getCPtr(val), val);
  }

  public GatewayNetworkConnectionStatePtrObserver() {
    this(jgwcoreJNI.new_GatewayNetworkConnectionStatePtrObserver(), true);
    jgwcoreJNI.GatewayNetworkConnectionStatePtrObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
