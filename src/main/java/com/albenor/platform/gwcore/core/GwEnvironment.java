/*
 * Wraps a native environment that supplies the gateway's platform services, and Java code can
 * subclass it. Each accessor asks native code for one service and wraps the result with ownership
 * true, so the caller's wrapper frees it. serialPortAdapter, tcpConnectionFactory, idStorage and
 * scanTimeout choose their native entry point by runtime class. The constructor links the new
 * native object to this Java instance, and the ownership methods move responsibility for freeing
 * between the two sides.
 */
package com.albenor.platform.gwcore.core;

public class GwEnvironment {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GwEnvironment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GwEnvironment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned and zeros the pointer regardless, so repeated calls and finalize after
   * delete are harmless no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_GwEnvironment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership before calling delete, so only the Java pointer is cleared and the native
   * object survives.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.GwEnvironment_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.GwEnvironment_change_ownership(this, swigCPtr, true);
  }

  public GwEnvironment() {
    this(jgwcoreJNI.new_GwEnvironment(), true);
    // Needs the pointer and ownership set by this(...) above, so the order matters.
    jgwcoreJNI.GwEnvironment_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public MqFactorySharedPtr mqFactory() {
    // Owning wrapper: the caller must delete it or leave it to finalize to free the native result.
    return new MqFactorySharedPtr(jgwcoreJNI.GwEnvironment_mqFactory(swigCPtr, this), true);
  }

  public BluetoothAdapterSharedPtr bluetoothAdapter() {
    return new BluetoothAdapterSharedPtr(jgwcoreJNI.GwEnvironment_bluetoothAdapter(swigCPtr, this), true);
  }

  public SerialPortAdapterSharedPtr serialPortAdapter() {
    // An instance whose class is exactly GwEnvironment uses the plain entry point; any subclass
    // instance reaching this method uses the SwigExplicitGwEnvironment entry point instead.
    return new SerialPortAdapterSharedPtr((getClass() == GwEnvironment.class) ? jgwcoreJNI.GwEnvironment_serialPortAdapter(swigCPtr, this) : jgwcoreJNI.GwEnvironment_serialPortAdapterSwigExplicitGwEnvironment(swigCPtr, this), true);
  }

  public CloudClientFactoryPtr cloudClientFactory() {
    return new CloudClientFactoryPtr(jgwcoreJNI.GwEnvironment_cloudClientFactory(swigCPtr, this), true);
  }

  public BatteryStateMonitorSharedPtr batteryStateMonitor() {
    return new BatteryStateMonitorSharedPtr(jgwcoreJNI.GwEnvironment_batteryStateMonitor(swigCPtr, this), true);
  }

  public NetworkConnectivityMonitorSharedPtr networkConnectivityMonitor() {
    return new NetworkConnectivityMonitorSharedPtr(jgwcoreJNI.GwEnvironment_networkConnectivityMonitor(swigCPtr, this), true);
  }

  public TcpConnectionFactorySharedPtr tcpConnectionFactory() {
    // Same runtime-class choice as serialPortAdapter.
    return new TcpConnectionFactorySharedPtr((getClass() == GwEnvironment.class) ? jgwcoreJNI.GwEnvironment_tcpConnectionFactory(swigCPtr, this) : jgwcoreJNI.GwEnvironment_tcpConnectionFactorySwigExplicitGwEnvironment(swigCPtr, this), true);
  }

  public KeyValueStoragePtr preferencesStorage() {
    return new KeyValueStoragePtr(jgwcoreJNI.GwEnvironment_preferencesStorage(swigCPtr, this), true);
  }

  public FileSystemManagerSharedPtr fileSystemManager() {
    return new FileSystemManagerSharedPtr(jgwcoreJNI.GwEnvironment_fileSystemManager(swigCPtr, this), true);
  }

  public KeyValueStoragePtr idStorage() {
    // Same runtime-class choice; the returned storage wrapper is owned by the caller.
    return new KeyValueStoragePtr((getClass() == GwEnvironment.class) ? jgwcoreJNI.GwEnvironment_idStorage(swigCPtr, this) : jgwcoreJNI.GwEnvironment_idStorageSwigExplicitGwEnvironment(swigCPtr, this), true);
  }

  public HttpClientPtr httpClient() {
    return new HttpClientPtr(jgwcoreJNI.GwEnvironment_httpClient(swigCPtr, this), true);
  }

  public String platformName() {
    return jgwcoreJNI.GwEnvironment_platformName(swigCPtr, this);
  }

  public String applicationVersionString() {
    return jgwcoreJNI.GwEnvironment_applicationVersionString(swigCPtr, this);
  }

  public Time scanTimeout() {
    // Same runtime-class choice; the Time result is owned by the caller.
    return new Time((getClass() == GwEnvironment.class) ? jgwcoreJNI.GwEnvironment_scanTimeout(swigCPtr, this) : jgwcoreJNI.GwEnvironment_scanTimeoutSwigExplicitGwEnvironment(swigCPtr, this), true);
  }

}
