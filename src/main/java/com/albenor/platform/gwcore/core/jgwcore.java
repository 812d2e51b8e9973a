/*
 * Static entry points into a native gateway library, reached through jgwcoreJNI. Each method turns
 * its Java wrapper arguments into native addresses with getCPtr, makes one native call, and wraps
 * the long address that comes back in a new Java object. For most wrapped types there is a trio:
 * makeShared with a DeleteListener, makeShared without one, and dereferenceShared, which goes from
 * the shared-pointer wrapper back to the plain wrapper. Wrappers from makeShared and version are
 * built with the flag true. Dereferenced objects, the Uuid and configuration constants and the two
 * logging accessors are built with false. The class holds no Java state, so calls can be made in
 * any order.
 */
package com.albenor.platform.gwcore.core;

/**
 * Implementing jgwcoreConstants makes that interface's constants reachable through this class name
 * too. The class declares no fields and no constructor, so the implicit public constructor exists,
 * but every method here is static and needs no instance.
 */
public class jgwcore implements jgwcoreConstants {
  /**
   * Wraps the native address with true. Unlike the getters further down, it does not map a zero
   * address to null, so a zero result still yields a Version object.
   */
  public static Version version() {
    long cPtr = jgwcoreJNI.version();
    return new Version(cPtr, true);
  }

  /**
   * Forwards both arguments unchanged and returns whatever string the native side produces. Java
   * does no check on data or size, so any limits on them are left to the native side.
   */
  public static String utag(String data, int size) {
    return jgwcoreJNI.utag(data, size);
  }

  /**
   * Hands the native call the address taken from data together with the data object itself, plus
   * the listener's address and object, then wraps the returned address in a new
   * CharacteristicSharedPtr built with true. The result is not checked for zero here, unlike in
   * dereferenceShared. This listener form calls the even entry makeShared__SWIG_2 and the plain
   * form calls _3. Later types keep that pairing, from Gatt with _4 and _5 up to Devices with _58
   * and _59, so a new type needs its own matching pair.
   */
  public static CharacteristicSharedPtr makeShared(Characteristic data, DeleteListener listener) {
    return new CharacteristicSharedPtr(jgwcoreJNI.makeShared__SWIG_2(Characteristic.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  /**
   * Same as the overload above but without a DeleteListener. Java picks among the many makeShared
   * overloads by the argument's compile-time type, not its runtime class, so the declared wrapper
   * type decides which native entry runs.
   */
  public static CharacteristicSharedPtr makeShared(Characteristic data) {
    return new CharacteristicSharedPtr(jgwcoreJNI.makeShared__SWIG_3(Characteristic.getCPtr(data), data), true);
  }

  /**
   * Reads the address held behind the shared pointer and returns null when the native side reports
   * zero. Otherwise it wraps that address with false, as opposed to the true used by makeShared.
   * Each call builds a fresh Characteristic around the address, so two results for the same shared
   * pointer are different objects and compare unequal with ==.
   */
  public static Characteristic dereferenceShared(CharacteristicSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_1(CharacteristicSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new Characteristic(cPtr, false);
  }

  /**
   * Fetches the constant's native address on every call instead of caching it. A zero address
   * becomes null; any other address becomes a new Uuid built with false. The four channel getters
   * and getDEFAULT_CONFIGURATIONS below repeat this pattern.
   */
  public static Uuid getSERVICE_ID() {
    long cPtr = jgwcoreJNI.SERVICE_ID_get();
    return (cPtr == 0) ? null : new Uuid(cPtr, false);
  }

  /**
   * As with getSERVICE_ID, every call returns a separate Uuid object, so comparing two results
   * with == gives false even though both wrap the same native constant.
   */
  public static Uuid getCDG_CHANNEL_ID_IN() {
    long cPtr = jgwcoreJNI.CDG_CHANNEL_ID_IN_get();
    return (cPtr == 0) ? null : new Uuid(cPtr, false);
  }

  public static Uuid getCDG_CHANNEL_ID_OUT() {
    long cPtr = jgwcoreJNI.CDG_CHANNEL_ID_OUT_get();
    return (cPtr == 0) ? null : new Uuid(cPtr, false);
  }

  /**
   * Like the other channel getters, this can return null when the native side hands back zero, so
   * the result needs a check before it is dereferenced.
   */
  public static Uuid getCDG_CHANNEL_ID_IN_OUT() {
    long cPtr = jgwcoreJNI.CDG_CHANNEL_ID_IN_OUT_get();
    return (cPtr == 0) ? null : new Uuid(cPtr, false);
  }

  /**
   * Same fetch, zero check and false-flag wrap as the channel getters, with its own native getter.
   */
  public static Uuid getUDG_CHANNEL_ID() {
    long cPtr = jgwcoreJNI.UDG_CHANNEL_ID_get();
    return (cPtr == 0) ? null : new Uuid(cPtr, false);
  }

  /**
   * Follows the Uuid getters' pattern but wraps the address as CharacteristicConfigurations. The
   * constructor receives only the address and the false flag; this method makes no Java-side copy.
   */
  public static CharacteristicConfigurations getDEFAULT_CONFIGURATIONS() {
    long cPtr = jgwcoreJNI.DEFAULT_CONFIGURATIONS_get();
    return (cPtr == 0) ? null : new CharacteristicConfigurations(cPtr, false);
  }

  /**
   * Gatt, BluetoothDevice, BleScanner and BluetoothAdapter follow the same trio as Characteristic:
   * a listener form, a plain form built with true, and a dereference that turns zero into null.
   */
  public static GattSharedPtr makeShared(Gatt data, DeleteListener listener) {
    return new GattSharedPtr(jgwcoreJNI.makeShared__SWIG_4(Gatt.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static GattSharedPtr makeShared(Gatt data) {
    return new GattSharedPtr(jgwcoreJNI.makeShared__SWIG_5(Gatt.getCPtr(data), data), true);
  }

  /**
   * Uses dereference entry _2. These entries count up by one per type in declaration order, from
   * _1 for Characteristic to _28 for Devices.
   */
  public static Gatt dereferenceShared(GattSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_2(GattSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new Gatt(cPtr, false);
  }

  /**
   * Same listener form as for Characteristic, with native entry _6. The plain form below uses _7.
   */
  public static BluetoothDeviceSharedPtr makeShared(BluetoothDevice data, DeleteListener listener) {
    return new BluetoothDeviceSharedPtr(jgwcoreJNI.makeShared__SWIG_6(BluetoothDevice.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static BluetoothDeviceSharedPtr makeShared(BluetoothDevice data) {
    return new BluetoothDeviceSharedPtr(jgwcoreJNI.makeShared__SWIG_7(BluetoothDevice.getCPtr(data), data), true);
  }

  public static BluetoothDevice dereferenceShared(BluetoothDeviceSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_3(BluetoothDeviceSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new BluetoothDevice(cPtr, false);
  }

  /**
   * BleScanner pair, on native entries _8 and _9.
   */
  public static BleScannerSharedPtr makeShared(BleScanner data, DeleteListener listener) {
    return new BleScannerSharedPtr(jgwcoreJNI.makeShared__SWIG_8(BleScanner.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static BleScannerSharedPtr makeShared(BleScanner data) {
    return new BleScannerSharedPtr(jgwcoreJNI.makeShared__SWIG_9(BleScanner.getCPtr(data), data), true);
  }

  public static BleScanner dereferenceShared(BleScannerSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_4(BleScannerSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new BleScanner(cPtr, false);
  }

  /**
   * BluetoothAdapter pair, on native entries _10 and _11. Its dereference uses _5.
   */
  public static BluetoothAdapterSharedPtr makeShared(BluetoothAdapter data, DeleteListener listener) {
    return new BluetoothAdapterSharedPtr(jgwcoreJNI.makeShared__SWIG_10(BluetoothAdapter.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static BluetoothAdapterSharedPtr makeShared(BluetoothAdapter data) {
    return new BluetoothAdapterSharedPtr(jgwcoreJNI.makeShared__SWIG_11(BluetoothAdapter.getCPtr(data), data), true);
  }

  public static BluetoothAdapter dereferenceShared(BluetoothAdapterSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_5(BluetoothAdapterSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new BluetoothAdapter(cPtr, false);
  }

  /**
   * Cancellable has the same two makeShared forms, plus copyShared, which only this type has in
   * this class.
   */
  public static CancellableSharedPtr makeShared(Cancellable data, DeleteListener listener) {
    return new CancellableSharedPtr(jgwcoreJNI.makeShared__SWIG_12(Cancellable.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static CancellableSharedPtr makeShared(Cancellable data) {
    return new CancellableSharedPtr(jgwcoreJNI.makeShared__SWIG_13(Cancellable.getCPtr(data), data), true);
  }

  /**
   * Passes both wrappers' addresses and objects to one native call and returns nothing. The Java
   * wrapper objects themselves are not replaced, so any effect appears only through what the
   * native side does behind those addresses. Nothing in this method fixes the direction of the
   * copy; left and right are simply forwarded in that position.
   */
  public static void copyShared(CancellableSharedPtr left, CancellableSharedPtr right) {
    jgwcoreJNI.copyShared(CancellableSharedPtr.getCPtr(left), left, CancellableSharedPtr.getCPtr(right), right);
  }

  public static Cancellable dereferenceShared(CancellableSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_6(CancellableSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new Cancellable(cPtr, false);
  }

  /**
   * Mq pair on entries _14 and _15, with dereference entry _7.
   */
  public static MqSharedPtr makeShared(Mq data, DeleteListener listener) {
    return new MqSharedPtr(jgwcoreJNI.makeShared__SWIG_14(Mq.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static MqSharedPtr makeShared(Mq data) {
    return new MqSharedPtr(jgwcoreJNI.makeShared__SWIG_15(Mq.getCPtr(data), data), true);
  }

  public static Mq dereferenceShared(MqSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_7(MqSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new Mq(cPtr, false);
  }

  /**
   * For MqFactory this class offers only the two makeShared forms. The next dereferenceShared, for
   * Subscription, uses entry _8, right after Mq's _7.
   */
  public static MqFactorySharedPtr makeShared(MqFactory data, DeleteListener listener) {
    return new MqFactorySharedPtr(jgwcoreJNI.makeShared__SWIG_16(MqFactory.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static MqFactorySharedPtr makeShared(MqFactory data) {
    return new MqFactorySharedPtr(jgwcoreJNI.makeShared__SWIG_17(MqFactory.getCPtr(data), data), true);
  }

  /**
   * Returns SubscriptionPtr rather than a name ending in SharedPtr. KeyValueStoragePtr,
   * AzureCloudClientPtr, CloudClientFactoryPtr, the Http types and TcpErrorPtr are named the same
   * way, yet they go through the same makeShared and dereference calls.
   */
  public static SubscriptionPtr makeShared(Subscription data, DeleteListener listener) {
    return new SubscriptionPtr(jgwcoreJNI.makeShared__SWIG_18(Subscription.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static SubscriptionPtr makeShared(Subscription data) {
    return new SubscriptionPtr(jgwcoreJNI.makeShared__SWIG_19(Subscription.getCPtr(data), data), true);
  }

  public static Subscription dereferenceShared(SubscriptionPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_8(SubscriptionPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new Subscription(cPtr, false);
  }

  /**
   * KeyValueStorage pair on entries _20 and _21. Its dereference at _9 also maps zero to null.
   */
  public static KeyValueStoragePtr makeShared(KeyValueStorage data, DeleteListener listener) {
    return new KeyValueStoragePtr(jgwcoreJNI.makeShared__SWIG_20(KeyValueStorage.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static KeyValueStoragePtr makeShared(KeyValueStorage data) {
    return new KeyValueStoragePtr(jgwcoreJNI.makeShared__SWIG_21(KeyValueStorage.getCPtr(data), data), true);
  }

  public static KeyValueStorage dereferenceShared(KeyValueStoragePtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_9(KeyValueStoragePtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new KeyValueStorage(cPtr, false);
  }

  /**
   * AzureCloudClient pair on entries _22 and _23, wrapped with true like every other makeShared
   * result.
   */
  public static AzureCloudClientPtr makeShared(AzureCloudClient data, DeleteListener listener) {
    return new AzureCloudClientPtr(jgwcoreJNI.makeShared__SWIG_22(AzureCloudClient.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static AzureCloudClientPtr makeShared(AzureCloudClient data) {
    return new AzureCloudClientPtr(jgwcoreJNI.makeShared__SWIG_23(AzureCloudClient.getCPtr(data), data), true);
  }

  public static AzureCloudClient dereferenceShared(AzureCloudClientPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_10(AzureCloudClientPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new AzureCloudClient(cPtr, false);
  }

  public static CloudClientFactoryPtr makeShared(CloudClientFactory data, DeleteListener listener) {
    return new CloudClientFactoryPtr(jgwcoreJNI.makeShared__SWIG_24(CloudClientFactory.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static CloudClientFactoryPtr makeShared(CloudClientFactory data) {
    return new CloudClientFactoryPtr(jgwcoreJNI.makeShared__SWIG_25(CloudClientFactory.getCPtr(data), data), true);
  }

  public static CloudClientFactory dereferenceShared(CloudClientFactoryPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_11(CloudClientFactoryPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new CloudClientFactory(cPtr, false);
  }

  /**
   * RawData's shared wrapper is named RawDataStdSharedPtr, but it is created and dereferenced
   * exactly like the others, through entries _26, _27 and _12.
   */
  public static RawDataStdSharedPtr makeShared(RawData data, DeleteListener listener) {
    return new RawDataStdSharedPtr(jgwcoreJNI.makeShared__SWIG_26(RawData.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static RawDataStdSharedPtr makeShared(RawData data) {
    return new RawDataStdSharedPtr(jgwcoreJNI.makeShared__SWIG_27(RawData.getCPtr(data), data), true);
  }

  public static RawData dereferenceShared(RawDataStdSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_12(RawDataStdSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new RawData(cPtr, false);
  }

  /**
   * HttpRequest, HttpResponse, HttpCall and HttpClient repeat the trio in that order, on
   * makeShared entries _28 to _35 and dereference entries _13 to _16.
   */
  public static HttpRequestPtr makeShared(HttpRequest data, DeleteListener listener) {
    return new HttpRequestPtr(jgwcoreJNI.makeShared__SWIG_28(HttpRequest.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static HttpRequestPtr makeShared(HttpRequest data) {
    return new HttpRequestPtr(jgwcoreJNI.makeShared__SWIG_29(HttpRequest.getCPtr(data), data), true);
  }

  public static HttpRequest dereferenceShared(HttpRequestPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_13(HttpRequestPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new HttpRequest(cPtr, false);
  }

  public static HttpResponsePtr makeShared(HttpResponse data, DeleteListener listener) {
    return new HttpResponsePtr(jgwcoreJNI.makeShared__SWIG_30(HttpResponse.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static HttpResponsePtr makeShared(HttpResponse data) {
    return new HttpResponsePtr(jgwcoreJNI.makeShared__SWIG_31(HttpResponse.getCPtr(data), data), true);
  }

  public static HttpResponse dereferenceShared(HttpResponsePtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_14(HttpResponsePtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new HttpResponse(cPtr, false);
  }

  public static HttpCallPtr makeShared(HttpCall data, DeleteListener listener) {
    return new HttpCallPtr(jgwcoreJNI.makeShared__SWIG_32(HttpCall.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static HttpCallPtr makeShared(HttpCall data) {
    return new HttpCallPtr(jgwcoreJNI.makeShared__SWIG_33(HttpCall.getCPtr(data), data), true);
  }

  public static HttpCall dereferenceShared(HttpCallPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_15(HttpCallPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new HttpCall(cPtr, false);
  }

  public static HttpClientPtr makeShared(HttpClient data, DeleteListener listener) {
    return new HttpClientPtr(jgwcoreJNI.makeShared__SWIG_34(HttpClient.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static HttpClientPtr makeShared(HttpClient data) {
    return new HttpClientPtr(jgwcoreJNI.makeShared__SWIG_35(HttpClient.getCPtr(data), data), true);
  }

  public static HttpClient dereferenceShared(HttpClientPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_16(HttpClientPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new HttpClient(cPtr, false);
  }

  /**
   * BatteryStateMonitor pair on entries _36 and _37. Its dereference uses _17.
   */
  public static BatteryStateMonitorSharedPtr makeShared(BatteryStateMonitor data, DeleteListener listener) {
    return new BatteryStateMonitorSharedPtr(jgwcoreJNI.makeShared__SWIG_36(BatteryStateMonitor.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static BatteryStateMonitorSharedPtr makeShared(BatteryStateMonitor data) {
    return new BatteryStateMonitorSharedPtr(jgwcoreJNI.makeShared__SWIG_37(BatteryStateMonitor.getCPtr(data), data), true);
  }

  public static BatteryStateMonitor dereferenceShared(BatteryStateMonitorSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_17(BatteryStateMonitorSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new BatteryStateMonitor(cPtr, false);
  }

  /**
   * FileSystemManager pair on entries _38 and _39, with dereference _18.
   */
  public static FileSystemManagerSharedPtr makeShared(FileSystemManager data, DeleteListener listener) {
    return new FileSystemManagerSharedPtr(jgwcoreJNI.makeShared__SWIG_38(FileSystemManager.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static FileSystemManagerSharedPtr makeShared(FileSystemManager data) {
    return new FileSystemManagerSharedPtr(jgwcoreJNI.makeShared__SWIG_39(FileSystemManager.getCPtr(data), data), true);
  }

  public static FileSystemManager dereferenceShared(FileSystemManagerSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_18(FileSystemManagerSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new FileSystemManager(cPtr, false);
  }

  /**
   * NetworkConnectivityMonitor pair on entries _40 and _41, with dereference _19.
   */
  public static NetworkConnectivityMonitorSharedPtr makeShared(NetworkConnectivityMonitor data, DeleteListener listener) {
    return new NetworkConnectivityMonitorSharedPtr(jgwcoreJNI.makeShared__SWIG_40(NetworkConnectivityMonitor.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static NetworkConnectivityMonitorSharedPtr makeShared(NetworkConnectivityMonitor data) {
    return new NetworkConnectivityMonitorSharedPtr(jgwcoreJNI.makeShared__SWIG_41(NetworkConnectivityMonitor.getCPtr(data), data), true);
  }

  public static NetworkConnectivityMonitor dereferenceShared(NetworkConnectivityMonitorSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_19(NetworkConnectivityMonitorSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new NetworkConnectivityMonitor(cPtr, false);
  }

  /**
   * Error here resolves to this package's own type, not java.lang.Error, because a class in the
   * same package shadows the java.lang one; only the package type offers getCPtr. Code in this
   * package that needs java.lang.Error has to write it fully qualified.
   */
  public static ErrorSharedPtr makeShared(Error data, DeleteListener listener) {
    return new ErrorSharedPtr(jgwcoreJNI.makeShared__SWIG_42(Error.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static ErrorSharedPtr makeShared(Error data) {
    return new ErrorSharedPtr(jgwcoreJNI.makeShared__SWIG_43(Error.getCPtr(data), data), true);
  }

  public static Error dereferenceShared(ErrorSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_20(ErrorSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new Error(cPtr, false);
  }

  /**
   * TcpError gets its own trio on entries _44, _45 and _21, separate from the Error overloads. A
   * TcpError argument picks these overloads whenever its compile-time type is TcpError.
   */
  public static TcpErrorPtr makeShared(TcpError data, DeleteListener listener) {
    return new TcpErrorPtr(jgwcoreJNI.makeShared__SWIG_44(TcpError.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static TcpErrorPtr makeShared(TcpError data) {
    return new TcpErrorPtr(jgwcoreJNI.makeShared__SWIG_45(TcpError.getCPtr(data), data), true);
  }

  public static TcpError dereferenceShared(TcpErrorPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_21(TcpErrorPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new TcpError(cPtr, false);
  }

  /**
   * TcpConnectionFactory pair on entries _46 and _47. Its dereference uses _22.
   */
  public static TcpConnectionFactorySharedPtr makeShared(TcpConnectionFactory data, DeleteListener listener) {
    return new TcpConnectionFactorySharedPtr(jgwcoreJNI.makeShared__SWIG_46(TcpConnectionFactory.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static TcpConnectionFactorySharedPtr makeShared(TcpConnectionFactory data) {
    return new TcpConnectionFactorySharedPtr(jgwcoreJNI.makeShared__SWIG_47(TcpConnectionFactory.getCPtr(data), data), true);
  }

  public static TcpConnectionFactory dereferenceShared(TcpConnectionFactorySharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_22(TcpConnectionFactorySharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new TcpConnectionFactory(cPtr, false);
  }

  /**
   * TcpConnection pair on entries _48 and _49, with dereference _23.
   */
  public static TcpConnectionSharedPtr makeShared(TcpConnection data, DeleteListener listener) {
    return new TcpConnectionSharedPtr(jgwcoreJNI.makeShared__SWIG_48(TcpConnection.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static TcpConnectionSharedPtr makeShared(TcpConnection data) {
    return new TcpConnectionSharedPtr(jgwcoreJNI.makeShared__SWIG_49(TcpConnection.getCPtr(data), data), true);
  }

  public static TcpConnection dereferenceShared(TcpConnectionSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_23(TcpConnectionSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new TcpConnection(cPtr, false);
  }

  /**
   * SerialPortScanner pair on entries _50 and _51, with dereference _24.
   */
  public static SerialPortScannerSharedPtr makeShared(SerialPortScanner data, DeleteListener listener) {
    return new SerialPortScannerSharedPtr(jgwcoreJNI.makeShared__SWIG_50(SerialPortScanner.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static SerialPortScannerSharedPtr makeShared(SerialPortScanner data) {
    return new SerialPortScannerSharedPtr(jgwcoreJNI.makeShared__SWIG_51(SerialPortScanner.getCPtr(data), data), true);
  }

  public static SerialPortScanner dereferenceShared(SerialPortScannerSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_24(SerialPortScannerSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new SerialPortScanner(cPtr, false);
  }

  /**
   * SerialPortAdapter pair on entries _52 and _53, with dereference _25.
   */
  public static SerialPortAdapterSharedPtr makeShared(SerialPortAdapter data, DeleteListener listener) {
    return new SerialPortAdapterSharedPtr(jgwcoreJNI.makeShared__SWIG_52(SerialPortAdapter.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static SerialPortAdapterSharedPtr makeShared(SerialPortAdapter data) {
    return new SerialPortAdapterSharedPtr(jgwcoreJNI.makeShared__SWIG_53(SerialPortAdapter.getCPtr(data), data), true);
  }

  public static SerialPortAdapter dereferenceShared(SerialPortAdapterSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_25(SerialPortAdapterSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new SerialPortAdapter(cPtr, false);
  }

  /**
   * GwEnvironment pair on entries _54 and _55, with dereference _26.
   */
  public static GwEnvironmentSharedPtr makeShared(GwEnvironment data, DeleteListener listener) {
    return new GwEnvironmentSharedPtr(jgwcoreJNI.makeShared__SWIG_54(GwEnvironment.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static GwEnvironmentSharedPtr makeShared(GwEnvironment data) {
    return new GwEnvironmentSharedPtr(jgwcoreJNI.makeShared__SWIG_55(GwEnvironment.getCPtr(data), data), true);
  }

  public static GwEnvironment dereferenceShared(GwEnvironmentSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_26(GwEnvironmentSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new GwEnvironment(cPtr, false);
  }

  /**
   * GwState pair on entries _56 and _57, with dereference _27.
   */
  public static GwStateSharedPtr makeShared(GwState data, DeleteListener listener) {
    return new GwStateSharedPtr(jgwcoreJNI.makeShared__SWIG_56(GwState.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static GwStateSharedPtr makeShared(GwState data) {
    return new GwStateSharedPtr(jgwcoreJNI.makeShared__SWIG_57(GwState.getCPtr(data), data), true);
  }

  public static GwState dereferenceShared(GwStateSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_27(GwStateSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new GwState(cPtr, false);
  }

  /**
   * Devices holds the last pair, on entries _58 and _59.
   */
  public static DevicesSharedPtr makeShared(Devices data, DeleteListener listener) {
    return new DevicesSharedPtr(jgwcoreJNI.makeShared__SWIG_58(Devices.getCPtr(data), data, DeleteListener.getCPtr(listener), listener), true);
  }

  public static DevicesSharedPtr makeShared(Devices data) {
    return new DevicesSharedPtr(jgwcoreJNI.makeShared__SWIG_59(Devices.getCPtr(data), data), true);
  }

  /**
   * Last dereference entry, _28. Like the others, it returns null for a zero address and otherwise
   * a new wrapper built with false.
   */
  public static Devices dereferenceShared(DevicesSharedPtr data) {
    long cPtr = jgwcoreJNI.dereferenceShared__SWIG_28(DevicesSharedPtr.getCPtr(data), data);
    return (cPtr == 0) ? null : new Devices(cPtr, false);
  }

  /**
   * Wraps the native logger address with false and without a zero check, so every call returns a
   * new CompositePrinter around whatever address comes back.
   */
  public static CompositePrinter gwLog() {
    return new CompositePrinter(jgwcoreJNI.gwLog(), false);
  }

  /**
   * Same shape as gwLog: a new TimeSource per call, built with false, with no zero check on the
   * returned address.
   */
  public static TimeSource gwLogTimeSource() {
    return new TimeSource(jgwcoreJNI.gwLogTimeSource(), false);
  }

}
