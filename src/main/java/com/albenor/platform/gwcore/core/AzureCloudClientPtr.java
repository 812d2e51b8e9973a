/*
 * Owning Java handle for a native AzureCloudClientPtr. The public constructor allocates one and
 * marks it owned, so delete or finalization frees it once.
 */
package com.albenor.platform.gwcore.core;

public class AzureCloudClientPtr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected AzureCloudClientPtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(AzureCloudClientPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * The address is cleared after the first call, so a second delete cannot free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_AzureCloudClientPtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public AzureCloudClientPtr() {
    this(jgwcoreJNI.new_AzureCloudClientPtr(), true);
  }
  
}
