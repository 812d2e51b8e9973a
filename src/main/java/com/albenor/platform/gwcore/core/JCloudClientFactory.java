/*
 * Factory that yields AzureCloudClientPtr handles from an MqSharedPtr provider, backed by a native
 * object that director_connect links to this Java instance. createAzureCloudClient chooses its
 * native entry point by runtime class. onCreateAzureCloudClient asks the native side for a
 * JAzureCloudClient and wraps it without ownership.
 */
package com.albenor.platform.gwcore.core;

public class JCloudClientFactory extends CloudClientFactory {
  private transient long nativePtr;

  protected JCloudClientFactory(long ptr, boolean ownership) {
    super(jgwcoreJNI.JCloudClientFactory_SWIGUpcast(ptr), ownership);
    nativePtr = ptr;
  }

  protected static long getCPtr(JCloudClientFactory instance) {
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
        jgwcoreJNI.delete_JCloudClientFactory(nativePtr);
      }
      nativePtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
  swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.JCloudClientFactory_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.JCloudClientFactory_change_ownership(this, nativePtr, true);
  }

  @Override
  public AzureCloudClientPtr createAzureCloudClient(MqSharedPtr provider) {
    // When this object is exactly a JCloudClientFactory, the plain native call is used; a subclass
    // goes through the SwigExplicit variant. Either way, the result is wrapped as an owning
    // AzureCloudClientPtr.
    return new AzureCloudClientPtr((getClass() == JCloudClientFactory.class) ? jgwcoreJNI.JCloudClientFactory_createAzureCloudClient(nativePtr, this, MqSharedPtr.getCPtr(provider), provider) : jgwcoreJNI.JCloudClientFactory_createAzureCloudClientSwigExplicitJCloudClientFactory(nativePtr, this, MqSharedPtr.getCPtr(provider), provider), true);
  }

  protected JAzureCloudClient onCreateAzureCloudClient(MqSharedPtr provider) {
    long cPtr = jgwcoreJNI.JCloudClientFactory_onCreateAzureCloudClient(nativePtr, this, MqSharedPtr.getCPtr(provider), provider);
    // A 0 handle gives null. Any other handle gets a non-owning wrapper, so that wrapper's own
    // delete does not free the native client.
    return (cPtr == 0) ? null : new JAzureCloudClient(cPtr, false);
  }

  public JCloudClientFactory() {
    this(jgwcoreJNI.new_JCloudClientFactory(), true);
    jgwcoreJNI.JCloudClientFactory_director_connect(this, nativePtr, swigCMemOwn, true);
  }

}
