/*
 * Receives battery state changes from native code. The public constructor creates the native
 * observer and connects it as a director, so overriding onChanged in a Java subclass is how a
 * subscriber gets each new GatewayBatteryState. swigReleaseOwnership and swigTakeOwnership move
 * the duty to free the native observer between the two sides, and delete frees it once when still
 * owned.
 */
package com.albenor.platform.gwcore.core;

/**<p>Interface required to implement observer pattern.</p>
 Interface to be implemented to create a custom subscriber for 
 the observer interface. */
public class GatewayBatteryStateObserver {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GatewayBatteryStateObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GatewayBatteryStateObserver obj) {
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
        jgwcoreJNI.delete_GatewayBatteryStateObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete, so only the Java address is zeroed and the native object is
   * left in place.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.GatewayBatteryStateObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.GatewayBatteryStateObserver_change_ownership(this, swigCPtr, true);
  }

  public void onChanged(GatewayBatteryState value) {
    jgwcoreJNI.GatewayBatteryStateObserver_onChanged(swigCPtr, this, GatewayBatteryState.getCPtr(value), value);
  }

  public GatewayBatteryStateObserver() {
    this(jgwcoreJNI.new_GatewayBatteryStateObserver(), true);
    jgwcoreJNI.GatewayBatteryStateObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
