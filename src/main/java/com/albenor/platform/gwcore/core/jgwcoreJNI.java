/*
 * Binds Java proxy classes to a native gateway core through JNI in both directions, following
 * SWIG's proxy and director conventions. Proxies call the static native methods with a raw native
 * address plus the proxy object, and get addresses back that they wrap in new proxies. Native code
 * calls into Java through the static SwigDirector_ methods. These wrap incoming addresses in
 * proxies or map ints to enums, forward to an overridable Java method, and turn any object result
 * back into an address with getCPtr. swig_module_init, run by the static initializer, has to
 * complete before any of this works.
 */
package com.albenor.platform.gwcore.core;

import java.math.BigInteger;

/**
 * Holds no state; every member is static, so the class only serves as the package's single table
 * of native symbols and Java upcall targets. The native library has to provide a function for each
 * native declaration, and unless it registers them explicitly the JVM finds each one by a name
 * built from this package, this class name and the method name. Renaming or moving the class, or
 * renaming or retyping any native method, therefore breaks the binding, and the failure shows up
 * as UnsatisfiedLinkError at the first call rather than at compile time.
 */
public class jgwcoreJNI {
  static {
    swig_module_init();
  }
  
  /**
   * The three Action entries show the pattern repeated for the other director-backed types.
   * change_ownership moves the duty of deleting the native object to Java when take_or_release is
   * true, and back to native code when it is false. director_connect ties the Java object to its
   * native director, with mem_own telling whether the Java proxy deletes the native side.
   * weak_global picks a weak JNI global reference, which still lets the Java object be collected,
   * instead of a strong one, which pins it while the director exists.
   */
  public final static native void Action_change_ownership(Action obj, long cptr, boolean take_or_release);
  public final static native void Action_director_connect(Action obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Calls the native perform for the object at cptr. The proxy obj travels with the address so it
   * stays reachable for the length of the call. Without it, the proxy could be collected and its
   * native object freed while native code is still using it. The same address-plus-proxy pairing
   * is used by nearly every native entry in this class.
   */
  public final static native void Action_perform(long cptr, Action obj);

  /**
   * Each SwigDirector_ method is a static upcall target. When native code runs a virtual method
   * that a Java subclass overrides, it calls the matching static method here, passing the Java
   * object that director_connect tied to the director. The call on obj then dispatches virtually
   * to the Java override. This one carries no arguments, so there is nothing to convert before
   * forwarding onDestroy.
   */
  public static void SwigDirector_DestroyCallback_onDestroy(DestroyCallback obj) {
    obj.onDestroy();
  }

  /**
   * Forwards to the Java DeleteListener override. The makeShared overloads near the end accept a
   * DeleteListener next to the object being shared, so this upcall is the route by which native
   * code can reach a listener supplied that way.
   */
  public static void SwigDirector_DeleteListener_onDelete(DeleteListener obj) {
    obj.onDelete();
  }

  /**
   * Runs the Java perform override of an Action when native code invokes it. This is the Java
   * counterpart of Action_perform above: that entry goes from Java into native code, and this one
   * comes back from native code into Java.
   */
  public static void SwigDirector_Action_perform(Action obj) {
    obj.perform();
  }

  /**
   * Converts the Java result back to a native address with Time.getCPtr. The same step is used by
   * every upcall here that returns a proxy object, each with its own proxy class's getCPtr. Only
   * the address crosses back to native code; this method keeps no reference to the returned Time
   * object.
   */
  public static long SwigDirector_TimeSource_now(TimeSource obj) {
    return Time.getCPtr(obj.now());
  }

  /**
   * Rebuilds all four print arguments before forwarding. timestamp is an address wrapped in a
   * non-owning Time proxy, so collecting that proxy never frees the native time value. level
   * arrives as an int and has to match a LogLevel constant through LogLevel.swigToEnum before
   * print is reached. tag and message are already Java strings and pass through unchanged.
   */
  public static void SwigDirector_MessagePrinter_print(MessagePrinter obj, long timestamp, int level, String tag, String message) {
    obj.print(new Time(timestamp, false), LogLevel.swigToEnum(level), tag, message);
  }

  /**
   * One of only five upcalls here that wrap an address with ownership true; the other four are
   * onWriteValue, onWriteError and the two Jmq post upcalls. With ownership true, the new
   * RawDataPtr proxy is responsible for deleting the native object at value. So the address must
   * point to an object the Java side may delete, and an override may keep the proxy after
   * returning. Every other wrapping upcall passes false and leaves deletion to native code.
   */
  public static void SwigDirector_CharacteristicCallback_onUpdateValue(CharacteristicCallback obj, long value) {
    obj.onUpdateValue(new RawDataPtr(value, true));
  }

  /**
   * Same owning RawDataPtr wrap as onUpdateValue. Two notifications for the same data therefore
   * arrive as separate owning proxies, each responsible for its own native address.
   */
  public static void SwigDirector_CharacteristicCallback_onWriteValue(CharacteristicCallback obj, long value) {
    obj.onWriteValue(new RawDataPtr(value, true));
  }

  /**
   * The data is wrapped as an owning RawDataPtr like the two upcalls above. errorCode passes
   * through as a raw int with no enum mapping, unlike the Gatt upcalls further down that convert
   * their codes with swigToEnum. An override has to interpret the number itself.
   */
  public static void SwigDirector_CharacteristicCallback_onWriteError(CharacteristicCallback obj, long value, int errorCode) {
    obj.onWriteError(new RawDataPtr(value, true), errorCode);
  }

  /**
   * The int strategy is mapped to CharacteristicIOStrategy with swigToEnum before the Java
   * override runs. So the override always receives an enum constant, never the raw native int.
   */
  public static void SwigDirector_Characteristic_setIOStrategy(Characteristic obj, int strategy) {
    obj.setIOStrategy(CharacteristicIOStrategy.swigToEnum(strategy));
  }

  /**
   * The buffer is wrapped in a plain RawData proxy without ownership, unlike the RawDataPtr
   * upcalls above. Nothing on the Java side keeps the native bytes alive. An override that reads
   * them after returning depends on the native caller keeping the buffer alive that long.
   */
  public static void SwigDirector_Characteristic_write(Characteristic obj, long data) {
    obj.write(new RawData(data, false));
  }

  /**
   * The list of characteristics arrives as a non-owning CharacteristicSharedPtrVector proxy. Its
   * native storage stays with the caller, so elements read from it through
   * CharacteristicSharedPtrVector_get are only as durable as that native vector.
   */
  public static void SwigDirector_GattStateListener_onConnected(GattStateListener obj, long characteristics) {
    obj.onConnected(new CharacteristicSharedPtrVector(characteristics, false));
  }

  /**
   * reason is an int mapped to a GattDisconnectReason constant before the override runs.
   * onConnectionError below does the same with GattConnectionError. Each upcall uses its own enum
   * type, so the same int can mean different things in the two callbacks.
   */
  public static void SwigDirector_GattStateListener_onDisconnected(GattStateListener obj, int reason) {
    obj.onDisconnected(GattDisconnectReason.swigToEnum(reason));
  }

  public static void SwigDirector_GattStateListener_onConnectionError(GattStateListener obj, int error) {
    obj.onConnectionError(GattConnectionError.swigToEnum(error));
  }

  /**
   * connect, disconnect and reconnect are three separate upcalls with no arguments and no results.
   * A Java Gatt implementation reports outcomes back through the Gatt_publishConnect,
   * Gatt_publishDisconnect and Gatt_publishError natives declared further down.
   */
  public static void SwigDirector_Gatt_connect(Gatt obj) {
    obj.connect();
  }

  public static void SwigDirector_Gatt_disconnect(Gatt obj) {
    obj.disconnect();
  }

  public static void SwigDirector_Gatt_reconnect(Gatt obj) {
    obj.reconnect();
  }

  /**
   * name and address hand Java strings straight back to native code with no proxy in between. They
   * are among the few upcalls here whose result needs no getCPtr conversion.
   */
  public static String SwigDirector_BluetoothDevice_name(BluetoothDevice obj) {
    return obj.name();
  }

  public static String SwigDirector_BluetoothDevice_address(BluetoothDevice obj) {
    return obj.address();
  }

  /**
   * The Gatt created by the Java implementation comes back as a GattSharedPtr proxy. Only its
   * native address reaches the caller, taken with GattSharedPtr.getCPtr.
   */
  public static long SwigDirector_BluetoothDevice_createGatt(BluetoothDevice obj) {
    return GattSharedPtr.getCPtr(obj.createGatt());
  }

  /**
   * userData is an opaque native address passed through untouched: zero becomes Java null, and any
   * other value is wrapped in a non-owning SWIGTYPE_p_void. For example, userData 0 reaches the
   * override as onEvent(result, null), while a nonzero address arrives as a proxy holding just
   * that address. The same zero-to-null rule is applied in the subscribe upcalls and in the
   * serial-port, log-message and UI log-cache listener upcalls.
   */
  public static void SwigDirector_BleScannerEventListener_onEvent(BleScannerEventListener obj, long scanResult, long userData) {
    obj.onEvent(new BleScanResult(scanResult, false), userData == 0 ? null : new SWIGTYPE_p_void(userData, false));
  }

  /**
   * The two subscribe upcalls are the overloads of one native method. __SWIG_0 carries userData
   * and applies the zero-to-null rule. __SWIG_1 has no userData parameter at all, so its Java
   * override never sees one. The listener is wrapped without ownership, so the subscriber does not
   * own it.
   */
  public static void SwigDirector_BleScanner_subscribe__SWIG_0(BleScanner obj, long listener, long userData) {
    obj.subscribe(new BleScannerEventListener(listener, false), userData == 0 ? null : new SWIGTYPE_p_void(userData, false));
  }

  public static void SwigDirector_BleScanner_subscribe__SWIG_1(BleScanner obj, long listener) {
    obj.subscribe(new BleScannerEventListener(listener, false));
  }

  /**
   * Each upcall wraps the listener address in a brand-new non-owning proxy. So the listener passed
   * to subscribe and the one later passed to unsubscribe are distinct Java objects, even when they
   * refer to the same native listener. A Java implementation that keeps subscribers in a
   * collection sees different objects for the same native address.
   */
  public static void SwigDirector_BleScanner_unsubscribe(BleScanner obj, long listener) {
    obj.unsubscribe(new BleScannerEventListener(listener, false));
  }

  /**
   * startScan and stopScan take no arguments and return nothing. The native side only learns the
   * outcome through whatever the implementation later reports, for example results handed over
   * through BleScanner_publishScanResult further down.
   */
  public static void SwigDirector_BleScanner_startScan(BleScanner obj) {
    obj.startScan();
  }

  public static void SwigDirector_BleScanner_stopScan(BleScanner obj) {
    obj.stopScan();
  }

  /**
   * Returns the TransportTypeVector chosen by the Java override as a native address.
   * BleScanner_transportTypeSwigExplicitBleScanner, declared further down, gives an override a way
   * to call the native base version.
   */
  public static long SwigDirector_BleScanner_transportType(BleScanner obj) {
    return TransportTypeVector.getCPtr(obj.transportType());
  }

  /**
   * onStartScan and onStopScan are upcalls in their own right, separate from startScan and
   * stopScan. Their native counterparts BleScanner_onStartScan and BleScanner_onStopScan appear
   * further down.
   */
  public static void SwigDirector_BleScanner_onStartScan(BleScanner obj) {
    obj.onStartScan();
  }

  public static void SwigDirector_BleScanner_onStopScan(BleScanner obj) {
    obj.onStopScan();
  }

  /**
   * The boolean from the Java override goes straight back to native code. createLeScanner below
   * instead returns the address of a BleScannerSharedPtr proxy's native object.
   */
  public static boolean SwigDirector_BluetoothAdapter_isBluetoothEnabled(BluetoothAdapter obj) {
    return obj.isBluetoothEnabled();
  }

  public static long SwigDirector_BluetoothAdapter_createLeScanner(BluetoothAdapter obj) {
    return BleScannerSharedPtr.getCPtr(obj.createLeScanner());
  }

  /**
   * cancel and isCancelled forward to the Java Cancellable. Jmq post upcalls receive a
   * CancellableSharedPtr beside each routine, which is how an implementation can look at that
   * state.
   */
  public static void SwigDirector_Cancellable_cancel(Cancellable obj) {
    obj.cancel();
  }

  public static boolean SwigDirector_Cancellable_isCancelled(Cancellable obj) {
    return obj.isCancelled();
  }

  /**
   * The two createMq upcalls are overloads of one native method. __SWIG_0 carries
   * startInDefaultPool, and __SWIG_1 omits it, so an override of the one-argument form never
   * receives that flag. Both return an MqSharedPtr address. NativeMqFactory below repeats the same
   * pair.
   */
  public static long SwigDirector_MqFactory_createMq__SWIG_0(MqFactory obj, String name, boolean startInDefaultPool) {
    return MqSharedPtr.getCPtr(obj.createMq(name, startInDefaultPool));
  }

  public static long SwigDirector_MqFactory_createMq__SWIG_1(MqFactory obj, String name) {
    return MqSharedPtr.getCPtr(obj.createMq(name));
  }

  /**
   * Same overload pair as MqFactory, for NativeMqFactory. Unlike MqFactory, NativeMqFactory also
   * has createMqSwigExplicitNativeMqFactory natives further down that call the native base
   * implementation directly.
   */
  public static long SwigDirector_NativeMqFactory_createMq__SWIG_0(NativeMqFactory obj, String name, boolean startInDefaultPool) {
    return MqSharedPtr.getCPtr(obj.createMq(name, startInDefaultPool));
  }

  public static long SwigDirector_NativeMqFactory_createMq__SWIG_1(NativeMqFactory obj, String name) {
    return MqSharedPtr.getCPtr(obj.createMq(name));
  }

  /**
   * isIn and name are queries answered by the Java Jmq. Both return plain values, a boolean and a
   * String, so no conversion is needed on the way back.
   */
  public static boolean SwigDirector_Jmq_isIn(Jmq obj) {
    return obj.isIn();
  }

  public static String SwigDirector_Jmq_name(Jmq obj) {
    return obj.name();
  }

  /**
   * The routine is wrapped with ownership true and the cancellable without it. Once the Java proxy
   * for the routine is disposed, the native routine wrapper is deleted. An implementation that
   * runs the routine later, through JRoutineWrapper_execute, has to keep that proxy reachable
   * until it has run. The CancellableSharedPtr proxy stays owned by native code.
   */
  public static void SwigDirector_Jmq_post(Jmq obj, long routine, long cancellable) {
    obj.post(new JRoutineWrapper(routine, true), new CancellableSharedPtr(cancellable, false));
  }

  /**
   * Same ownership split as post, plus a non-owning Time proxy for delay. The routine proxy again
   * owns its native object and has to outlive the delay if the routine is still to run. The
   * delay's native Time is not freed by Java.
   */
  public static void SwigDirector_Jmq_postDelayed(Jmq obj, long routine, long delay, long cancellable) {
    obj.postDelayed(new JRoutineWrapper(routine, true), new Time(delay, false), new CancellableSharedPtr(cancellable, false));
  }

  /**
   * The primitive observers receive their values directly as Java types (String, boolean, int,
   * long, float). No proxy, ownership flag or enum mapping is involved.
   */
  public static void SwigDirector_StringObserver_onChanged(StringObserver obj, String value) {
    obj.onChanged(value);
  }

  public static void SwigDirector_BoolObserver_onChanged(BoolObserver obj, boolean value) {
    obj.onChanged(value);
  }

  public static void SwigDirector_IntObserver_onChanged(IntObserver obj, int value) {
    obj.onChanged(value);
  }

  public static void SwigDirector_LongObserver_onChanged(LongObserver obj, long value) {
    obj.onChanged(value);
  }

  public static void SwigDirector_FloatObserver_onChanged(FloatObserver obj, float value) {
    obj.onChanged(value);
  }

  /**
   * The battery state arrives as a non-owning GatewayBatteryState proxy. Only the native caller
   * controls how long the underlying value lives.
   */
  public static void SwigDirector_GatewayBatteryStateObserver_onChanged(GatewayBatteryStateObserver obj, long value) {
    obj.onChanged(new GatewayBatteryState(value, false));
  }

  /**
   * The KeyValueStorage upcalls forward every read and write to Java. Each getter receives a
   * defaultValue chosen by the native caller, and the Java override's return value is what native
   * code gets, so the override decides what an absent key yields.
   */
  public static boolean SwigDirector_KeyValueStorage_contains(KeyValueStorage obj, String key) {
    return obj.contains(key);
  }

  public static void SwigDirector_KeyValueStorage_putBoolean(KeyValueStorage obj, String key, boolean value) {
    obj.putBoolean(key, value);
  }

  public static boolean SwigDirector_KeyValueStorage_getBoolean(KeyValueStorage obj, String key, boolean defaultValue) {
    return obj.getBoolean(key, defaultValue);
  }

  /**
   * int and long in the int32 and int64 pairs match Java's 32-bit and 64-bit primitives. A value
   * stored through putInt32 and read back through getInt64 is a separate call, and the two pairs
   * share no conversion here.
   */
  public static void SwigDirector_KeyValueStorage_putInt32(KeyValueStorage obj, String key, int value) {
    obj.putInt32(key, value);
  }

  public static int SwigDirector_KeyValueStorage_getInt32(KeyValueStorage obj, String key, int defaultValue) {
    return obj.getInt32(key, defaultValue);
  }

  public static void SwigDirector_KeyValueStorage_putInt64(KeyValueStorage obj, String key, long value) {
    obj.putInt64(key, value);
  }

  public static long SwigDirector_KeyValueStorage_getInt64(KeyValueStorage obj, String key, long defaultValue) {
    return obj.getInt64(key, defaultValue);
  }

  /**
   * Floats cross as Java float both ways; putFloat and getFloat use no wider type in between.
   */
  public static void SwigDirector_KeyValueStorage_putFloat(KeyValueStorage obj, String key, float value) {
    obj.putFloat(key, value);
  }

  public static float SwigDirector_KeyValueStorage_getFloat(KeyValueStorage obj, String key, float defaultValue) {
    return obj.getFloat(key, defaultValue);
  }

  /**
   * Strings cross as Java strings in both directions. getString's default also comes from the
   * native caller.
   */
  public static void SwigDirector_KeyValueStorage_putString(KeyValueStorage obj, String key, String value) {
    obj.putString(key, value);
  }

  public static String SwigDirector_KeyValueStorage_getString(KeyValueStorage obj, String key, String defaultValue) {
    return obj.getString(key, defaultValue);
  }

  /**
   * value is mapped to a CloudConnectionState constant with swigToEnum before the override sees
   * it.
   */
  public static void SwigDirector_CloudConnectionStateObserver_onChanged(CloudConnectionStateObserver obj, int value) {
    obj.onChanged(CloudConnectionState.swigToEnum(value));
  }

  /**
   * Incoming messages are wrapped in non-owning AzureIoTMessage proxies. The native caller keeps
   * ownership of each message.
   */
  public static void SwigDirector_AzureIoTMessageCallback_onMessageReceived(AzureIoTMessageCallback obj, long msg) {
    obj.onMessageReceived(new AzureIoTMessage(msg, false));
  }

  /**
   * Twin data arrives as a plain Java string. onReportedStateUpdated pairs a name with a success
   * flag, passed unchanged.
   */
  public static void SwigDirector_AzureIoTTwinCallback_onTwinUpdate(AzureIoTTwinCallback obj, String twin) {
    obj.onTwinUpdate(twin);
  }

  public static void SwigDirector_AzureIoTTwinCallback_onReportedStateUpdated(AzureIoTTwinCallback obj, String name, boolean success) {
    obj.onReportedStateUpdated(name, success);
  }

  /**
   * The connection string passes straight to the Java override. disconnect, sendMessage,
   * sendReportedState and release are the client's other upcalls. A Java client reports progress
   * back through the JAzureCloudClient_publish natives further down.
   */
  public static void SwigDirector_JAzureCloudClient_connect(JAzureCloudClient obj, String connectionString) {
    obj.connect(connectionString);
  }

  public static void SwigDirector_JAzureCloudClient_disconnect(JAzureCloudClient obj) {
    obj.disconnect();
  }

  /**
   * The outgoing message is wrapped without ownership. The boolean returned by the override goes
   * straight back to native code.
   */
  public static boolean SwigDirector_JAzureCloudClient_sendMessage(JAzureCloudClient obj, long msg) {
    return obj.sendMessage(new AzureIoTMessage(msg, false));
  }

  public static boolean SwigDirector_JAzureCloudClient_sendReportedState(JAzureCloudClient obj, String name, String value) {
    return obj.sendReportedState(name, value);
  }

  public static void SwigDirector_JAzureCloudClient_release(JAzureCloudClient obj) {
    obj.release();
  }

  /**
   * Two separate factory upcalls. createAzureCloudClient returns the address of an
   * AzureCloudClientPtr proxy, while onCreateAzureCloudClient returns the address of a
   * JAzureCloudClient proxy itself. In both, the mq argument is wrapped in a non-owning
   * MqSharedPtr proxy.
   */
  public static long SwigDirector_JCloudClientFactory_createAzureCloudClient(JCloudClientFactory obj, long mq) {
    return AzureCloudClientPtr.getCPtr(obj.createAzureCloudClient(new MqSharedPtr(mq, false)));
  }

  public static long SwigDirector_JCloudClientFactory_onCreateAzureCloudClient(JCloudClientFactory obj, long mq) {
    return JAzureCloudClient.getCPtr(obj.onCreateAzureCloudClient(new MqSharedPtr(mq, false)));
  }

  /**
   * The call result arrives as a non-owning HttpCallResult proxy.
   */
  public static void SwigDirector_HttpCallResultObserver_onChanged(HttpCallResultObserver obj, long value) {
    obj.onChanged(new HttpCallResult(value, false));
  }

  /**
   * The request arrives as a non-owning HttpRequestPtr proxy. A Java call reports completion
   * through JHttpCall_jpublishResult further down.
   */
  public static void SwigDirector_JHttpCall_onExecute(JHttpCall obj, long request) {
    obj.onExecute(new HttpRequestPtr(request, false));
  }

  /**
   * newCall returns the address of an HttpCallPtr proxy, while onNewCall returns the address of a
   * JHttpCall proxy. The two upcalls mirror the createAzureCloudClient and
   * onCreateAzureCloudClient pair.
   */
  public static long SwigDirector_JHttpClient_newCall(JHttpClient obj, long request) {
    return HttpCallPtr.getCPtr(obj.newCall(new HttpRequestPtr(request, false)));
  }

  public static long SwigDirector_JHttpClient_onNewCall(JHttpClient obj, long request) {
    return JHttpCall.getCPtr(obj.onNewCall(new HttpRequestPtr(request, false)));
  }

  /**
   * start and stop carry no data. Battery levels reach the native side through other paths, such
   * as the writable observables further down.
   */
  public static void SwigDirector_JBatteryStateMonitor_start(JBatteryStateMonitor obj) {
    obj.start();
  }

  public static void SwigDirector_JBatteryStateMonitor_stop(JBatteryStateMonitor obj) {
    obj.stop();
  }

  public static String SwigDirector_FileSystemManager_internalStorageDirectory(FileSystemManager obj) {
    return obj.internalStorageDirectory();
  }

  /**
   * freeSpace returns a BigInteger, the type SWIG uses for unsigned 64-bit values. A count above
   * Long.MAX_VALUE therefore still fits, where a long would wrap to a negative number.
   */
  public static BigInteger SwigDirector_FileSystemManager_freeSpace(FileSystemManager obj) {
    return obj.freeSpace();
  }

  /**
   * The network state arrives as a non-owning GatewayNetworkConnectionState proxy.
   */
  public static void SwigDirector_GatewayNetworkConnectionStatePtrObserver_onChanged(GatewayNetworkConnectionStatePtrObserver obj, long value) {
    obj.onChanged(new GatewayNetworkConnectionState(value, false));
  }

  /**
   * start and stop are plain upcalls. A Java monitor pushes state back through
   * NetworkConnectivityMonitor_updateNetworkConnectionState, declared further down.
   */
  public static void SwigDirector_NetworkConnectivityMonitor_start(NetworkConnectivityMonitor obj) {
    obj.start();
  }

  public static void SwigDirector_NetworkConnectivityMonitor_stop(NetworkConnectivityMonitor obj) {
    obj.stop();
  }

  /**
   * host and port pass as a String and an int. The new connection comes back as the address of a
   * TcpConnectionSharedPtr proxy.
   */
  public static long SwigDirector_TcpConnectionFactory_createConnection(TcpConnectionFactory obj, String host, int port) {
    return TcpConnectionSharedPtr.getCPtr(obj.createConnection(host, port));
  }

  public static void SwigDirector_TcpConnection_open(TcpConnection obj) {
    obj.open();
  }

  public static void SwigDirector_TcpConnection_close(TcpConnection obj) {
    obj.close();
  }

  public static boolean SwigDirector_TcpConnection_isOpened(TcpConnection obj) {
    return obj.isOpened();
  }

  /**
   * The buffer is wrapped without ownership, and the long returned by the Java override is handed
   * back unchanged. The same holds for write below.
   */
  public static long SwigDirector_TcpConnection_read(TcpConnection obj, long data) {
    return obj.read(new RawData(data, false));
  }

  /**
   * available returns a long from Java with no conversion.
   */
  public static long SwigDirector_TcpConnection_available(TcpConnection obj) {
    return obj.available();
  }

  public static long SwigDirector_TcpConnection_write(TcpConnection obj, long data) {
    return obj.write(new RawData(data, false));
  }

  /**
   * The connection callback upcalls carry no data except onError. Java TcpConnection
   * implementations trigger them through the TcpConnection_publish natives further down.
   */
  public static void SwigDirector_TcpConnectionCallback_onOpened(TcpConnectionCallback obj) {
    obj.onOpened();
  }

  public static void SwigDirector_TcpConnectionCallback_onClosed(TcpConnectionCallback obj) {
    obj.onClosed();
  }

  /**
   * The error arrives as a non-owning TcpErrorPtr proxy.
   */
  public static void SwigDirector_TcpConnectionCallback_onError(TcpConnectionCallback obj, long error) {
    obj.onError(new TcpErrorPtr(error, false));
  }

  public static void SwigDirector_TcpConnectionCallback_onReadyToWrite(TcpConnectionCallback obj) {
    obj.onReadyToWrite();
  }

  public static void SwigDirector_TcpConnectionCallback_onReadyToRead(TcpConnectionCallback obj) {
    obj.onReadyToRead();
  }

  /**
   * The serial-port scanner upcalls copy the BLE scanner set one for one. They apply the same
   * zero-to-null rule for userData and the same non-owning wraps for the device and listener
   * proxies.
   */
  public static void SwigDirector_SerialPortScannerEventListener_onEvent(SerialPortScannerEventListener obj, long port, long userData) {
    obj.onEvent(new SerialPortDevice(port, false), userData == 0 ? null : new SWIGTYPE_p_void(userData, false));
  }

  /**
   * Same overload split as BleScanner subscribe: __SWIG_0 carries userData and __SWIG_1 does not.
   */
  public static void SwigDirector_SerialPortScanner_subscribe__SWIG_0(SerialPortScanner obj, long listener, long userData) {
    obj.subscribe(new SerialPortScannerEventListener(listener, false), userData == 0 ? null : new SWIGTYPE_p_void(userData, false));
  }

  public static void SwigDirector_SerialPortScanner_subscribe__SWIG_1(SerialPortScanner obj, long listener) {
    obj.subscribe(new SerialPortScannerEventListener(listener, false));
  }

  /**
   * As with BleScanner unsubscribe, each upcall builds a new non-owning listener proxy. Subscribe
   * and unsubscribe therefore never hand over the same Java object.
   */
  public static void SwigDirector_SerialPortScanner_unsubscribe(SerialPortScanner obj, long listener) {
    obj.unsubscribe(new SerialPortScannerEventListener(listener, false));
  }

  public static void SwigDirector_SerialPortScanner_startScan(SerialPortScanner obj) {
    obj.startScan();
  }

  public static void SwigDirector_SerialPortScanner_stopScan(SerialPortScanner obj) {
    obj.stopScan();
  }

  public static long SwigDirector_SerialPortScanner_transportType(SerialPortScanner obj) {
    return TransportTypeVector.getCPtr(obj.transportType());
  }

  public static void SwigDirector_SerialPortScanner_onStartScan(SerialPortScanner obj) {
    obj.onStartScan();
  }

  public static void SwigDirector_SerialPortScanner_onStopScan(SerialPortScanner obj) {
    obj.onStopScan();
  }

  /**
   * Returns the address of the SerialPortScannerSharedPtr proxy produced by the Java adapter.
   */
  public static long SwigDirector_SerialPortAdapter_createSerialPortScanner(SerialPortAdapter obj) {
    return SerialPortScannerSharedPtr.getCPtr(obj.createSerialPortScanner());
  }

  /**
   * The GwEnvironment upcalls let native code pull each platform service from a Java
   * implementation. Each one that returns an object hands back only the address of its
   * shared-pointer proxy's native object. Only idStorage, scanTimeout, serialPortAdapter and
   * tcpConnectionFactory have SwigExplicit natives further down for calling the native base
   * version.
   */
  public static long SwigDirector_GwEnvironment_mqFactory(GwEnvironment obj) {
    return MqFactorySharedPtr.getCPtr(obj.mqFactory());
  }

  public static long SwigDirector_GwEnvironment_bluetoothAdapter(GwEnvironment obj) {
    return BluetoothAdapterSharedPtr.getCPtr(obj.bluetoothAdapter());
  }

  public static long SwigDirector_GwEnvironment_serialPortAdapter(GwEnvironment obj) {
    return SerialPortAdapterSharedPtr.getCPtr(obj.serialPortAdapter());
  }

  public static long SwigDirector_GwEnvironment_cloudClientFactory(GwEnvironment obj) {
    return CloudClientFactoryPtr.getCPtr(obj.cloudClientFactory());
  }

  public static long SwigDirector_GwEnvironment_batteryStateMonitor(GwEnvironment obj) {
    return BatteryStateMonitorSharedPtr.getCPtr(obj.batteryStateMonitor());
  }

  public static long SwigDirector_GwEnvironment_networkConnectivityMonitor(GwEnvironment obj) {
    return NetworkConnectivityMonitorSharedPtr.getCPtr(obj.networkConnectivityMonitor());
  }

  public static long SwigDirector_GwEnvironment_tcpConnectionFactory(GwEnvironment obj) {
    return TcpConnectionFactorySharedPtr.getCPtr(obj.tcpConnectionFactory());
  }

  /**
   * preferencesStorage and idStorage are separate upcalls that both return KeyValueStoragePtr
   * addresses. Each can hand back its own storage, and native code treats them as two distinct
   * lookups.
   */
  public static long SwigDirector_GwEnvironment_preferencesStorage(GwEnvironment obj) {
    return KeyValueStoragePtr.getCPtr(obj.preferencesStorage());
  }

  public static long SwigDirector_GwEnvironment_fileSystemManager(GwEnvironment obj) {
    return FileSystemManagerSharedPtr.getCPtr(obj.fileSystemManager());
  }

  public static long SwigDirector_GwEnvironment_idStorage(GwEnvironment obj) {
    return KeyValueStoragePtr.getCPtr(obj.idStorage());
  }

  public static long SwigDirector_GwEnvironment_httpClient(GwEnvironment obj) {
    return HttpClientPtr.getCPtr(obj.httpClient());
  }

  /**
   * platformName and applicationVersionString return plain strings, so no address conversion is
   * involved.
   */
  public static String SwigDirector_GwEnvironment_platformName(GwEnvironment obj) {
    return obj.platformName();
  }

  public static String SwigDirector_GwEnvironment_applicationVersionString(GwEnvironment obj) {
    return obj.applicationVersionString();
  }

  /**
   * The scan timeout returns as a Time address taken with Time.getCPtr.
   * GwEnvironment_scanTimeoutSwigExplicitGwEnvironment gives the native base value.
   */
  public static long SwigDirector_GwEnvironment_scanTimeout(GwEnvironment obj) {
    return Time.getCPtr(obj.scanTimeout());
  }

  /**
   * The new state arrives as a non-owning GwStateSharedPtr proxy. Its accept method,
   * GwState_accept, leads into the GwStateVisitor upcalls below.
   */
  public static void SwigDirector_GwStatePtrObserver_onChanged(GwStatePtrObserver obj, long value) {
    obj.onChanged(new GwStateSharedPtr(value, false));
  }

  /**
   * onAdded gets the whole batch as one non-owning PlatformDeviceInfoVector. onRemoved and
   * onUpdated each get a single non-owning PlatformDeviceInfo.
   */
  public static void SwigDirector_DevicesListener_onAdded(DevicesListener obj, long devices) {
    obj.onAdded(new PlatformDeviceInfoVector(devices, false));
  }

  public static void SwigDirector_DevicesListener_onRemoved(DevicesListener obj, long device) {
    obj.onRemoved(new PlatformDeviceInfo(device, false));
  }

  public static void SwigDirector_DevicesListener_onUpdated(DevicesListener obj, long device) {
    obj.onUpdated(new PlatformDeviceInfo(device, false));
  }

  /**
   * The status int is mapped to WorkingStateStatus before forwarding.
   */
  public static void SwigDirector_WorkingStateStatusObserver_onChanged(WorkingStateStatusObserver obj, int value) {
    obj.onChanged(WorkingStateStatus.swigToEnum(value));
  }

  /**
   * The four visit overloads map one to one onto GwStateIdle, GwStateUserCredentialsRequired,
   * GwStateAuthenticating and GwStateWorking. Each wraps its address in that concrete proxy class,
   * so Java picks the matching visit overload from the static type. Native code picks which of the
   * four upcalls to make.
   */
  public static void SwigDirector_GwStateVisitor_visit__SWIG_0(GwStateVisitor obj, long state) {
    obj.visit(new GwStateIdle(state, false));
  }

  public static void SwigDirector_GwStateVisitor_visit__SWIG_1(GwStateVisitor obj, long state) {
    obj.visit(new GwStateUserCredentialsRequired(state, false));
  }

  public static void SwigDirector_GwStateVisitor_visit__SWIG_2(GwStateVisitor obj, long state) {
    obj.visit(new GwStateAuthenticating(state, false));
  }

  public static void SwigDirector_GwStateVisitor_visit__SWIG_3(GwStateVisitor obj, long state) {
    obj.visit(new GwStateWorking(state, false));
  }

  /**
   * Log messages arrive as non-owning LogMessage proxies, with the same zero-to-null userData rule
   * as the scanner listeners.
   */
  public static void SwigDirector_LogMessageEventListener_onEvent(LogMessageEventListener obj, long message, long userData) {
    obj.onEvent(new LogMessage(message, false), userData == 0 ? null : new SWIGTYPE_p_void(userData, false));
  }

  /**
   * UI log-cache events arrive as non-owning UiLogCacheEvent proxies, with the usual zero-to-null
   * treatment of userData.
   */
  public static void SwigDirector_UiLogCacheEventListener_onEvent(UiLogCacheEventListener obj, long logCacheEvent, long userData) {
    obj.onEvent(new UiLogCacheEvent(logCacheEvent, false), userData == 0 ? null : new SWIGTYPE_p_void(userData, false));
  }

  /**
   * Proxy-to-native entries use a fixed layout: the object's address, then its proxy, then each
   * object argument as address plus proxy, and each plain value alone. Passing each proxy next to
   * its address keeps it reachable until the call returns. SWIGUpcast maps a BaseBleScanner
   * address to the address of its base-class part, which under multiple inheritance can differ
   * from the input.
   */
  public final static native long BaseBleScanner_SWIGUpcast(long jarg1);
  public final static native void BaseBleScanner_startScan(long jarg1, BaseBleScanner jarg1_);
  public final static native void BaseBleScanner_stopScan(long jarg1, BaseBleScanner jarg1_);
  /**
   * As in the upcalls, subscribe__SWIG_0 takes a userData address as a bare long, with no proxy
   * next to it. __SWIG_1 has no userData.
   */
  public final static native void BaseBleScanner_subscribe__SWIG_0(long jarg1, BaseBleScanner jarg1_, long jarg2, BleScannerEventListener jarg2_, long jarg3);
  public final static native void BaseBleScanner_subscribe__SWIG_1(long jarg1, BaseBleScanner jarg1_, long jarg2, BleScannerEventListener jarg2_);
  public final static native void BaseBleScanner_unsubscribe(long jarg1, BaseBleScanner jarg1_, long jarg2, BleScannerEventListener jarg2_);

  /**
   * Native side of the BleScannerEventListener director: ownership transfer, connection of the
   * Java object, and a direct onEvent call. In onEvent the scan result travels as address plus
   * proxy, and userData as a bare long.
   */
  public final static native void BleScannerEventListener_change_ownership(BleScannerEventListener obj, long cptr, boolean take_or_release);
  public final static native void BleScannerEventListener_director_connect(BleScannerEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BleScannerEventListener_onEvent(long cptr, BleScannerEventListener obj, long jarg2, BleScanResult jarg2_, long jarg3);

  /**
   * SuperBaseBleScanner offers the same scan and subscription calls as BaseBleScanner, adds
   * transportType, and has no SWIGUpcast entry.
   */
  public final static native void SuperBaseBleScanner_startScan(long jarg1, SuperBaseBleScanner jarg1_);
  public final static native void SuperBaseBleScanner_stopScan(long jarg1, SuperBaseBleScanner jarg1_);
  public final static native void SuperBaseBleScanner_subscribe__SWIG_0(long jarg1, SuperBaseBleScanner jarg1_, long jarg2, BleScannerEventListener jarg2_, long jarg3);
  public final static native void SuperBaseBleScanner_subscribe__SWIG_1(long jarg1, SuperBaseBleScanner jarg1_, long jarg2, BleScannerEventListener jarg2_);
  public final static native long SuperBaseBleScanner_transportType(long jarg1, SuperBaseBleScanner jarg1_);
  public final static native void SuperBaseBleScanner_unsubscribe(long jarg1, SuperBaseBleScanner jarg1_, long jarg2, BleScannerEventListener jarg2_);

  /**
   * Same layout as the BaseBleScanner group, for serial-port scanners and their listeners.
   */
  public final static native long BaseSerialPortScanner_SWIGUpcast(long jarg1);
  public final static native void BaseSerialPortScanner_startScan(long jarg1, BaseSerialPortScanner jarg1_);
  public final static native void BaseSerialPortScanner_stopScan(long jarg1, BaseSerialPortScanner jarg1_);
  public final static native void BaseSerialPortScanner_subscribe__SWIG_0(long jarg1, BaseSerialPortScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_, long jarg3);
  public final static native void BaseSerialPortScanner_subscribe__SWIG_1(long jarg1, BaseSerialPortScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_);
  public final static native void BaseSerialPortScanner_unsubscribe(long jarg1, BaseSerialPortScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_);

  public final static native void SerialPortScannerEventListener_change_ownership(SerialPortScannerEventListener obj, long cptr, boolean take_or_release);
  public final static native void SerialPortScannerEventListener_director_connect(SerialPortScannerEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SerialPortScannerEventListener_onEvent(long cptr, SerialPortScannerEventListener obj, long jarg2, SerialPortDevice jarg2_, long jarg3);

  /**
   * SuperBaseSerialPortScanner copies SuperBaseBleScanner: scan control, both subscribe overloads,
   * transportType and unsubscribe.
   */
  public final static native void SuperBaseSerialPortScanner_startScan(long jarg1, SuperBaseSerialPortScanner jarg1_);
  public final static native void SuperBaseSerialPortScanner_stopScan(long jarg1, SuperBaseSerialPortScanner jarg1_);
  public final static native void SuperBaseSerialPortScanner_subscribe__SWIG_0(long jarg1, SuperBaseSerialPortScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_, long jarg3);
  public final static native void SuperBaseSerialPortScanner_subscribe__SWIG_1(long jarg1, SuperBaseSerialPortScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_);
  public final static native long SuperBaseSerialPortScanner_transportType(long jarg1, SuperBaseSerialPortScanner jarg1_);
  public final static native void SuperBaseSerialPortScanner_unsubscribe(long jarg1, SuperBaseSerialPortScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_);

  /**
   * Native side of the two Azure callback directors. Messages travel as address plus proxy, and
   * twin data as plain strings.
   */
  public final static native void AzureIoTMessageCallback_change_ownership(AzureIoTMessageCallback obj, long cptr, boolean take_or_release);
  public final static native void AzureIoTMessageCallback_director_connect(AzureIoTMessageCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AzureIoTMessageCallback_onMessageReceived(long cptr, AzureIoTMessageCallback obj, long jarg2, AzureIoTMessage jarg2_);

  public final static native void AzureIoTTwinCallback_change_ownership(AzureIoTTwinCallback obj, long cptr, boolean take_or_release);
  public final static native void AzureIoTTwinCallback_director_connect(AzureIoTTwinCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AzureIoTTwinCallback_onReportedStateUpdated(long cptr, AzureIoTTwinCallback obj, String jarg2, boolean jarg3);
  public final static native void AzureIoTTwinCallback_onTwinUpdate(long cptr, AzureIoTTwinCallback obj, String jarg2);

  /**
   * connectionState returns an address, not a value. The subscribe and unsubscribe overloads are
   * told apart by callback type, message or twin, not by argument count.
   */
  public final static native long AzureCloudClient_connectionState(long jarg1, AzureCloudClient jarg1_);
  public final static native void AzureCloudClient_connect(long jarg1, AzureCloudClient jarg1_, String jarg2);
  public final static native void AzureCloudClient_disconnect(long jarg1, AzureCloudClient jarg1_);
  public final static native boolean AzureCloudClient_sendMessage(long jarg1, AzureCloudClient jarg1_, long jarg2, AzureIoTMessage jarg2_);
  public final static native boolean AzureCloudClient_sendReportedState(long jarg1, AzureCloudClient jarg1_, String jarg2, String jarg3);
  public final static native void AzureCloudClient_subscribe__SWIG_0(long jarg1, AzureCloudClient jarg1_, long jarg2, AzureIoTMessageCallback jarg2_);
  public final static native void AzureCloudClient_subscribe__SWIG_1(long jarg1, AzureCloudClient jarg1_, long jarg2, AzureIoTTwinCallback jarg2_);
  public final static native void AzureCloudClient_unsubscribe__SWIG_0(long jarg1, AzureCloudClient jarg1_, long jarg2, AzureIoTMessageCallback jarg2_);
  public final static native void AzureCloudClient_unsubscribe__SWIG_1(long jarg1, AzureCloudClient jarg1_, long jarg2, AzureIoTTwinCallback jarg2_);

  /**
   * eq and neq compare the native values of two messages. Two proxies over different addresses can
   * therefore be equal when their contents match.
   */
  public final static native boolean AzureIoTMessage_eq(long jarg1, AzureIoTMessage jarg1_, long jarg2, AzureIoTMessage jarg2_);
  public final static native boolean AzureIoTMessage_neq(long jarg1, AzureIoTMessage jarg1_, long jarg2, AzureIoTMessage jarg2_);
  /**
   * __SWIG_0 builds a message from a body and a HeadersMap, and __SWIG_1 from a body alone.
   * properties returns an address rather than a map copy.
   */
  public final static native long new_AzureIoTMessage__SWIG_0(String jarg1, long jarg2, HeadersMap jarg2_);
  public final static native long new_AzureIoTMessage__SWIG_1(String jarg1);
  public final static native String AzureIoTMessage_body(long jarg1, AzureIoTMessage jarg1_);
  public final static native long AzureIoTMessage_properties(long jarg1, AzureIoTMessage jarg1_);

  /**
   * Native side of the BoolObserver director; onChanged can also be called directly from Java.
   */
  public final static native void BoolObserver_change_ownership(BoolObserver obj, long cptr, boolean take_or_release);
  public final static native void BoolObserver_director_connect(BoolObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BoolObserver_onChanged(long cptr, BoolObserver obj, boolean jarg2);

  /**
   * BatteryState comes from a charger flag and a level passed as short. The level is read back as
   * short, which holds values from 0 up to 32767, where a signed byte would stop at 127.
   * GatewayBatteryState further down has the same shape.
   */
  public final static native boolean BatteryState_eq(long jarg1, BatteryState jarg1_, long jarg2, BatteryState jarg2_);
  public final static native boolean BatteryState_neq(long jarg1, BatteryState jarg1_, long jarg2, BatteryState jarg2_);
  public final static native long new_BatteryState__SWIG_0();
  public final static native long new_BatteryState__SWIG_1(boolean jarg1, short jarg2);
  public final static native boolean BatteryState_isChargerConnected(long jarg1, BatteryState jarg1_);
  public final static native short BatteryState_batteryLevel(long jarg1, BatteryState jarg1_);

  /**
   * batteryState returns an address; start and stop call the native monitor directly.
   */
  public final static native long BatteryStateMonitor_batteryState(long jarg1, BatteryStateMonitor jarg1_);
  public final static native void BatteryStateMonitor_start(long jarg1, BatteryStateMonitor jarg1_);
  public final static native void BatteryStateMonitor_stop(long jarg1, BatteryStateMonitor jarg1_);

  /**
   * __SWIG_1 takes the device shared pointer, an int rssi and two RawData buffers as
   * address-plus-proxy pairs. The getters return rssi as int and the other three as addresses.
   */
  public final static native long new_BleScanResult__SWIG_0();
  public final static native long new_BleScanResult__SWIG_1(long jarg1, BluetoothDeviceSharedPtr jarg1_, int jarg2, long jarg3, RawData jarg3_, long jarg4, RawData jarg4_);
  public final static native long BleScanResult_bluetoothDevice(long jarg1, BleScanResult jarg1_);
  public final static native int BleScanResult_rssi(long jarg1, BleScanResult jarg1_);
  public final static native long BleScanResult_advertisementData(long jarg1, BleScanResult jarg1_);
  public final static native long BleScanResult_manufacturerData(long jarg1, BleScanResult jarg1_);

  /**
   * Director plumbing for BleScanner plus two helper entries. transportTypeSwigExplicitBleScanner
   * calls the native base implementation without going back through a Java override, so an
   * override can delegate to it. publishScanResult is how a Java scanner hands each BleScanResult
   * to native code.
   */
  public final static native long BleScanner_SWIGUpcast(long jarg1);
  public final static native void BleScanner_change_ownership(BleScanner obj, long cptr, boolean take_or_release);
  public final static native void BleScanner_director_connect(BleScanner obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long BleScanner_transportType(long jarg1, BleScanner jarg1_);
  public final static native void BleScanner_onStartScan(long jarg1, BleScanner jarg1_);
  public final static native void BleScanner_onStopScan(long jarg1, BleScanner jarg1_);

  public final static native long BleScanner_transportTypeSwigExplicitBleScanner(long jarg1, BleScanner jarg1_);
  public final static native void BleScanner_publishScanResult(long jarg1, BleScanner jarg1_, long jarg2, BleScanResult jarg2_);

  /**
   * Start and stop entries for two separate test modes, each taking only the test object.
   */
  public final static native void BleTransportTest_startEchoTest(long jarg1, BleTransportTest jarg1_);
  public final static native void BleTransportTest_startUdgTest(long jarg1, BleTransportTest jarg1_);
  public final static native void BleTransportTest_stopEchoTest(long jarg1, BleTransportTest jarg1_);
  public final static native void BleTransportTest_stopUdgTest(long jarg1, BleTransportTest jarg1_);

  /**
   * Director plumbing and direct calls for BluetoothAdapter. createLeScanner returns an address
   * for the caller to wrap.
   */
  public final static native void BluetoothAdapter_change_ownership(BluetoothAdapter obj, long cptr, boolean take_or_release);
  public final static native void BluetoothAdapter_director_connect(BluetoothAdapter obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native boolean BluetoothAdapter_isBluetoothEnabled(long jarg1, BluetoothAdapter jarg1_);
  public final static native long BluetoothAdapter_createLeScanner(long jarg1, BluetoothAdapter jarg1_);

  /**
   * Direct calls for BluetoothDevice; name and address return strings, and createGatt returns an
   * address.
   */
  public final static native void BluetoothDevice_change_ownership(BluetoothDevice obj, long cptr, boolean take_or_release);
  public final static native void BluetoothDevice_director_connect(BluetoothDevice obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String BluetoothDevice_name(long jarg1, BluetoothDevice jarg1_);
  public final static native String BluetoothDevice_address(long jarg1, BluetoothDevice jarg1_);
  public final static native long BluetoothDevice_createGatt(long jarg1, BluetoothDevice jarg1_);

  /**
   * Director plumbing and direct calls for Cancellable.
   */
  public final static native void Cancellable_change_ownership(Cancellable obj, long cptr, boolean take_or_release);
  public final static native void Cancellable_director_connect(Cancellable obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Cancellable_cancel(long jarg1, Cancellable jarg1_);
  public final static native boolean Cancellable_isCancelled(long jarg1, Cancellable jarg1_);

  /**
   * Native side of the CharacteristicCallback director. Each data argument goes in as a RawDataPtr
   * address plus proxy, and onWriteError adds a plain int code.
   */
  public final static native void CharacteristicCallback_change_ownership(CharacteristicCallback obj, long cptr, boolean take_or_release);
  public final static native void CharacteristicCallback_director_connect(CharacteristicCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CharacteristicCallback_onUpdateValue(long cptr, CharacteristicCallback obj, long jarg2, RawDataPtr jarg2_);
  public final static native void CharacteristicCallback_onWriteValue(long cptr, CharacteristicCallback obj, long jarg2, RawDataPtr jarg2_);
  public final static native void CharacteristicCallback_onWriteError(long cptr, CharacteristicCallback obj, long jarg2, RawDataPtr jarg2_, int jarg3);

  /**
   * The getters return addresses of native members; isOptional returns a boolean. __SWIG_1 builds
   * a configuration from two Uuid values, a property set, an IO strategy set and the optional
   * flag, the flag being the only plain value.
   */
  public final static native long CharacteristicConfiguration_id(long jarg1, CharacteristicConfiguration jarg1_);
  public final static native long CharacteristicConfiguration_serviceId(long jarg1, CharacteristicConfiguration jarg1_);
  public final static native long CharacteristicConfiguration_properties(long jarg1, CharacteristicConfiguration jarg1_);
  public final static native long CharacteristicConfiguration_ioStrategies(long jarg1, CharacteristicConfiguration jarg1_);
  public final static native long new_CharacteristicConfiguration__SWIG_0();
  public final static native long new_CharacteristicConfiguration__SWIG_1(long jarg1, Uuid jarg1_, long jarg2, Uuid jarg2_, long jarg3, CharacteristicPropertySet jarg3_, long jarg4, CharacteristicIOStrategySet jarg4_, boolean jarg5);
  public final static native boolean CharacteristicConfiguration_isOptional(long jarg1, CharacteristicConfiguration jarg1_);

  /**
   * List-style entries shared by CharacteristicConfigurations and the other vector types here.
   * capacity and size come back as long, but get and set take an int index, so only the first
   * Integer.MAX_VALUE elements can be reached by index. new__SWIG_1's long comes with no proxy, so
   * it is a plain number, not an address.
   */
  public final static native long CharacteristicConfigurations_capacity(long jarg1, CharacteristicConfigurations jarg1_);
  public final static native long CharacteristicConfigurations_size(long jarg1, CharacteristicConfigurations jarg1_);
  public final static native void CharacteristicConfigurations_add(long jarg1, CharacteristicConfigurations jarg1_, long jarg2, CharacteristicConfiguration jarg2_);
  public final static native void CharacteristicConfigurations_clear(long jarg1, CharacteristicConfigurations jarg1_);
  public final static native long new_CharacteristicConfigurations__SWIG_1(long jarg1);
  public final static native long new_CharacteristicConfigurations__SWIG_0();
  public final static native long CharacteristicConfigurations_get(long jarg1, CharacteristicConfigurations jarg1_, int jarg2);
  public final static native void CharacteristicConfigurations_set(long jarg1, CharacteristicConfigurations jarg1_, int jarg2, long jarg3, CharacteristicConfiguration jarg3_);
  public final static native boolean CharacteristicConfigurations_isEmpty(long jarg1, CharacteristicConfigurations jarg1_);
  public final static native void CharacteristicConfigurations_reserve(long jarg1, CharacteristicConfigurations jarg1_, long jarg2);

  /**
   * Same list entries as CharacteristicConfigurations, but elements are stored as ints. Each int
   * is an IO strategy value, not an address.
   */
  public final static native long CharacteristicIOStrategies_capacity(long jarg1, CharacteristicIOStrategies jarg1_);
  public final static native long CharacteristicIOStrategies_size(long jarg1, CharacteristicIOStrategies jarg1_);
  public final static native void CharacteristicIOStrategies_add(long jarg1, CharacteristicIOStrategies jarg1_, int jarg2);
  public final static native void CharacteristicIOStrategies_clear(long jarg1, CharacteristicIOStrategies jarg1_);
  public final static native long new_CharacteristicIOStrategies__SWIG_1(long jarg1);
  public final static native long new_CharacteristicIOStrategies__SWIG_0();
  public final static native int CharacteristicIOStrategies_get(long jarg1, CharacteristicIOStrategies jarg1_, int jarg2);
  public final static native void CharacteristicIOStrategies_set(long jarg1, CharacteristicIOStrategies jarg1_, int jarg2, int jarg3);
  public final static native boolean CharacteristicIOStrategies_isEmpty(long jarg1, CharacteristicIOStrategies jarg1_);
  public final static native void CharacteristicIOStrategies_reserve(long jarg1, CharacteristicIOStrategies jarg1_, long jarg2);

  /**
   * Flag set for IO strategies. It is built from a short value or empty, and value reads the flags
   * back as short. enable and disable each take an int strategy and return an address, and
   * isEnabled tests one strategy.
   */
  public final static native boolean CharacteristicIOStrategySet_eq(long jarg1, CharacteristicIOStrategySet jarg1_, long jarg2, CharacteristicIOStrategySet jarg2_);
  public final static native long new_CharacteristicIOStrategySet__SWIG_0(short jarg1);
  public final static native long new_CharacteristicIOStrategySet__SWIG_1();
  public final static native long CharacteristicIOStrategySet_disable(long jarg1, CharacteristicIOStrategySet jarg1_, int jarg2);
  public final static native long CharacteristicIOStrategySet_enable(long jarg1, CharacteristicIOStrategySet jarg1_, int jarg2);
  public final static native boolean CharacteristicIOStrategySet_isEnabled(long jarg1, CharacteristicIOStrategySet jarg1_, int jarg2);
  public final static native short CharacteristicIOStrategySet_value(long jarg1, CharacteristicIOStrategySet jarg1_);
  public final static native long CharacteristicIOStrategySet_enabled(long jarg1, CharacteristicIOStrategySet jarg1_);

  /**
   * Same list entries, with int elements holding property values.
   */
  public final static native long CharacteristicProperties_capacity(long jarg1, CharacteristicProperties jarg1_);
  public final static native long CharacteristicProperties_size(long jarg1, CharacteristicProperties jarg1_);
  public final static native void CharacteristicProperties_add(long jarg1, CharacteristicProperties jarg1_, int jarg2);
  public final static native void CharacteristicProperties_clear(long jarg1, CharacteristicProperties jarg1_);
  public final static native long new_CharacteristicProperties__SWIG_1(long jarg1);
  public final static native long new_CharacteristicProperties__SWIG_0();
  public final static native int CharacteristicProperties_get(long jarg1, CharacteristicProperties jarg1_, int jarg2);
  public final static native void CharacteristicProperties_set(long jarg1, CharacteristicProperties jarg1_, int jarg2, int jarg3);
  public final static native boolean CharacteristicProperties_isEmpty(long jarg1, CharacteristicProperties jarg1_);
  public final static native void CharacteristicProperties_reserve(long jarg1, CharacteristicProperties jarg1_, long jarg2);

  /**
   * Same flag-set entries as CharacteristicIOStrategySet, applied to characteristic properties.
   */
  public final static native boolean CharacteristicPropertySet_eq(long jarg1, CharacteristicPropertySet jarg1_, long jarg2, CharacteristicPropertySet jarg2_);
  public final static native long new_CharacteristicPropertySet__SWIG_0(short jarg1);
  public final static native long new_CharacteristicPropertySet__SWIG_1();
  public final static native long CharacteristicPropertySet_disable(long jarg1, CharacteristicPropertySet jarg1_, int jarg2);
  public final static native long CharacteristicPropertySet_enable(long jarg1, CharacteristicPropertySet jarg1_, int jarg2);
  public final static native boolean CharacteristicPropertySet_isEnabled(long jarg1, CharacteristicPropertySet jarg1_, int jarg2);
  public final static native short CharacteristicPropertySet_value(long jarg1, CharacteristicPropertySet jarg1_);
  public final static native long CharacteristicPropertySet_enabled(long jarg1, CharacteristicPropertySet jarg1_);

  /**
   * Same list entries, with elements passed as CharacteristicSharedPtr address-plus-proxy pairs.
   */
  public final static native long CharacteristicSharedPtrVector_capacity(long jarg1, CharacteristicSharedPtrVector jarg1_);
  public final static native long CharacteristicSharedPtrVector_size(long jarg1, CharacteristicSharedPtrVector jarg1_);
  public final static native void CharacteristicSharedPtrVector_add(long jarg1, CharacteristicSharedPtrVector jarg1_, long jarg2, CharacteristicSharedPtr jarg2_);
  public final static native void CharacteristicSharedPtrVector_clear(long jarg1, CharacteristicSharedPtrVector jarg1_);
  public final static native long new_CharacteristicSharedPtrVector__SWIG_1(long jarg1);
  public final static native long new_CharacteristicSharedPtrVector__SWIG_0();
  public final static native long CharacteristicSharedPtrVector_get(long jarg1, CharacteristicSharedPtrVector jarg1_, int jarg2);
  public final static native void CharacteristicSharedPtrVector_set(long jarg1, CharacteristicSharedPtrVector jarg1_, int jarg2, long jarg3, CharacteristicSharedPtr jarg3_);
  public final static native boolean CharacteristicSharedPtrVector_isEmpty(long jarg1, CharacteristicSharedPtrVector jarg1_);
  public final static native void CharacteristicSharedPtrVector_reserve(long jarg1, CharacteristicSharedPtrVector jarg1_, long jarg2);

  /**
   * Director plumbing plus direct calls for Characteristic. config returns an address, and
   * subscribe and unsubscribe take a CharacteristicCallback proxy.
   */
  public final static native void Characteristic_change_ownership(Characteristic obj, long cptr, boolean take_or_release);
  public final static native void Characteristic_director_connect(Characteristic obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long Characteristic_config(long jarg1, Characteristic jarg1_);
  public final static native void Characteristic_subscribe(long jarg1, Characteristic jarg1_, long jarg2, CharacteristicCallback jarg2_);
  public final static native void Characteristic_unsubscribe(long jarg1, Characteristic jarg1_, long jarg2, CharacteristicCallback jarg2_);
  public final static native void Characteristic_setIOStrategy(long jarg1, Characteristic jarg1_, int jarg2);

  /**
   * setIOStrategySwigExplicitCharacteristic calls the native base version without going back
   * through a Java override. The three publish entries let a Java characteristic push updates,
   * completed writes and write errors to native code, the error as a plain int code.
   */
  public final static native void Characteristic_setIOStrategySwigExplicitCharacteristic(long jarg1, Characteristic jarg1_, int jarg2);
  public final static native void Characteristic_publishUpdate(long jarg1, Characteristic jarg1_, long jarg2, RawDataPtr jarg2_);
  public final static native void Characteristic_publishWrite(long jarg1, Characteristic jarg1_, long jarg2, RawDataPtr jarg2_);
  public final static native void Characteristic_publishWriteError(long jarg1, Characteristic jarg1_, long jarg2, RawDataPtr jarg2_, int jarg3);
  public final static native void Characteristic_write(long jarg1, Characteristic jarg1_, long jarg2, RawData jarg2_);

  /**
   * Read-only getters over a native configuration, each returning a String. eq and neq compare
   * native contents.
   */
  public final static native boolean CloudClientConfiguration_eq(long jarg1, CloudClientConfiguration jarg1_, long jarg2, CloudClientConfiguration jarg2_);
  public final static native boolean CloudClientConfiguration_neq(long jarg1, CloudClientConfiguration jarg1_, long jarg2, CloudClientConfiguration jarg2_);
  public final static native String CloudClientConfiguration_cloudProvider(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_developerProviderId(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_region(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_identityProviderId(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_identity(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_awsAccessKeyId(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_awsSecretAccessKey(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_authMethod(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_deviceIoTHubEndpoint(long jarg1, CloudClientConfiguration jarg1_);
  public final static native String CloudClientConfiguration_gatewayIoTHubEndpoint(long jarg1, CloudClientConfiguration jarg1_);
  /**
   * Every Builder setter takes the builder's address plus one String and returns an address. build
   * returns the address of the finished CloudClientConfiguration.
   */
  public final static native long CloudClientConfiguration_Builder_build(long jarg1, CloudClientConfiguration.Builder jarg1_);
  public final static native long CloudClientConfiguration_Builder_setCloudProvider(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setDeveloperProviderId(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setRegion(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setIdentityProviderId(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setIdentity(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setAwsAccessKeyId(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setAwsSecretAccessKey(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setAuthMethod(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setDeviceIoTHubEndpoint(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);
  public final static native long CloudClientConfiguration_Builder_setGatewayIoTHubEndpoint(long jarg1, CloudClientConfiguration.Builder jarg1_, String jarg2);

  /**
   * Direct call into a native CloudClientFactory. The mq argument travels as address plus
   * MqSharedPtr proxy.
   */
  public final static native long CloudClientFactory_createAzureCloudClient(long jarg1, CloudClientFactory jarg1_, long jarg2, MqSharedPtr jarg2_);

  /**
   * Native side of the CloudConnectionStateObserver director; the state travels as an int.
   */
  public final static native void CloudConnectionStateObserver_change_ownership(CloudConnectionStateObserver obj, long cptr, boolean take_or_release);
  public final static native void CloudConnectionStateObserver_director_connect(CloudConnectionStateObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CloudConnectionStateObserver_onChanged(long cptr, CloudConnectionStateObserver obj, int jarg2);

  /**
   * CompositePrinter keeps a set of MessagePrinter proxies, changed through add and remove and
   * counted by numPrinters. Its print takes the same arguments as MessagePrinter_print, with the
   * level passed as an int.
   */
  public final static native long CompositePrinter_SWIGUpcast(long jarg1);
  public final static native void CompositePrinter_add(long jarg1, CompositePrinter jarg1_, long jarg2, MessagePrinter jarg2_);
  public final static native long CompositePrinter_numPrinters(long jarg1, CompositePrinter jarg1_);
  public final static native void CompositePrinter_print(long jarg1, CompositePrinter jarg1_, long jarg2, Time jarg2_, int jarg3, String jarg4, String jarg5);
  public final static native void CompositePrinter_remove(long jarg1, CompositePrinter jarg1_, long jarg2, MessagePrinter jarg2_);

  /**
   * Native side of the DeleteListener and DestroyCallback directors, each with one no-argument
   * callback.
   */
  public final static native void DeleteListener_change_ownership(DeleteListener obj, long cptr, boolean take_or_release);
  public final static native void DeleteListener_director_connect(DeleteListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DeleteListener_onDelete(long cptr, DeleteListener obj);

  public final static native void DestroyCallback_change_ownership(DestroyCallback obj, long cptr, boolean take_or_release);
  public final static native void DestroyCallback_director_connect(DestroyCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DestroyCallback_onDestroy(long cptr, DestroyCallback obj);

  /**
   * Built from an int state and three shorts: reason, progress and action. Each is read back with
   * the same type it was built with, and eq and neq compare natively.
   */
  public final static native boolean DeviceCloudConnectionState_eq(long jarg1, DeviceCloudConnectionState jarg1_, long jarg2, DeviceCloudConnectionState jarg2_);
  public final static native boolean DeviceCloudConnectionState_neq(long jarg1, DeviceCloudConnectionState jarg1_, long jarg2, DeviceCloudConnectionState jarg2_);
  public final static native long new_DeviceCloudConnectionState(int jarg1, short jarg2, short jarg3, short jarg4);
  public final static native short DeviceCloudConnectionState_reason(long jarg1, DeviceCloudConnectionState jarg1_);
  public final static native short DeviceCloudConnectionState_progress(long jarg1, DeviceCloudConnectionState jarg1_);
  public final static native short DeviceCloudConnectionState_action(long jarg1, DeviceCloudConnectionState jarg1_);
  public final static native int DeviceCloudConnectionState_state(long jarg1, DeviceCloudConnectionState jarg1_);

  /**
   * Devices exposes onAllUnpaired plus subscribe and unsubscribe for DevicesListener proxies.
   */
  public final static native void Devices_onAllUnpaired(long jarg1, Devices jarg1_);
  public final static native void Devices_subscribe(long jarg1, Devices jarg1_, long jarg2, DevicesListener jarg2_);
  public final static native void Devices_unsubscribe(long jarg1, Devices jarg1_, long jarg2, DevicesListener jarg2_);

  /**
   * Native side of the DevicesListener director: onAdded takes a vector, onRemoved and onUpdated a
   * single device.
   */
  public final static native void DevicesListener_change_ownership(DevicesListener obj, long cptr, boolean take_or_release);
  public final static native void DevicesListener_director_connect(DevicesListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DevicesListener_onAdded(long cptr, DevicesListener obj, long jarg2, PlatformDeviceInfoVector jarg2_);
  public final static native void DevicesListener_onRemoved(long cptr, DevicesListener obj, long jarg2, PlatformDeviceInfo jarg2_);
  public final static native void DevicesListener_onUpdated(long cptr, DevicesListener obj, long jarg2, PlatformDeviceInfo jarg2_);

  /**
   * Error getters return strings and an int code. underlying and clone each return an address, for
   * a nested error and a copy.
   */
  public final static native boolean Error_eq(long jarg1, Error jarg1_, long jarg2, Error jarg2_);
  public final static native boolean Error_neq(long jarg1, Error jarg1_, long jarg2, Error jarg2_);
  public final static native String Error_domain(long jarg1, Error jarg1_);
  public final static native int Error_code(long jarg1, Error jarg1_);
  public final static native String Error_message(long jarg1, Error jarg1_);
  public final static native String Error_description(long jarg1, Error jarg1_);
  public final static native long Error_underlying(long jarg1, Error jarg1_);
  public final static native long Error_clone(long jarg1, Error jarg1_);

  /**
   * Direct calls for FileSystemManager; freeSpace comes back as BigInteger, as in its upcall.
   */
  public final static native void FileSystemManager_change_ownership(FileSystemManager obj, long cptr, boolean take_or_release);
  public final static native void FileSystemManager_director_connect(FileSystemManager obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String FileSystemManager_internalStorageDirectory(long jarg1, FileSystemManager jarg1_);
  public final static native BigInteger FileSystemManager_freeSpace(long jarg1, FileSystemManager jarg1_);

  /**
   * level and setLevel carry the threshold as a plain int. print takes the same arguments as
   * MessagePrinter_print.
   */
  public final static native long FilteringPrinter_SWIGUpcast(long jarg1);
  public final static native int FilteringPrinter_level(long jarg1, FilteringPrinter jarg1_);
  public final static native void FilteringPrinter_print(long jarg1, FilteringPrinter jarg1_, long jarg2, Time jarg2_, int jarg3, String jarg4, String jarg5);
  public final static native void FilteringPrinter_setLevel(long jarg1, FilteringPrinter jarg1_, int jarg2);

  /**
   * Native side of the FloatObserver and GatewayBatteryStateObserver directors.
   */
  public final static native void FloatObserver_change_ownership(FloatObserver obj, long cptr, boolean take_or_release);
  public final static native void FloatObserver_director_connect(FloatObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void FloatObserver_onChanged(long cptr, FloatObserver obj, float jarg2);

  public final static native void GatewayBatteryStateObserver_change_ownership(GatewayBatteryStateObserver obj, long cptr, boolean take_or_release);
  public final static native void GatewayBatteryStateObserver_director_connect(GatewayBatteryStateObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GatewayBatteryStateObserver_onChanged(long cptr, GatewayBatteryStateObserver obj, long jarg2, GatewayBatteryState jarg2_);

  /**
   * Same shape as BatteryState: a charger flag and a short level, compared with eq and neq.
   */
  public final static native boolean GatewayBatteryState_eq(long jarg1, GatewayBatteryState jarg1_, long jarg2, GatewayBatteryState jarg2_);
  public final static native boolean GatewayBatteryState_neq(long jarg1, GatewayBatteryState jarg1_, long jarg2, GatewayBatteryState jarg2_);
  public final static native long new_GatewayBatteryState__SWIG_0();
  public final static native long new_GatewayBatteryState__SWIG_1(boolean jarg1, short jarg2);
  public final static native boolean GatewayBatteryState_isChargerConnected(long jarg1, GatewayBatteryState jarg1_);
  public final static native short GatewayBatteryState_batteryLevel(long jarg1, GatewayBatteryState jarg1_);

  /**
   * Native side of the network-state observer director; the state travels as address plus proxy.
   */
  public final static native void GatewayNetworkConnectionStatePtrObserver_change_ownership(GatewayNetworkConnectionStatePtrObserver obj, long cptr, boolean take_or_release);
  public final static native void GatewayNetworkConnectionStatePtrObserver_director_connect(GatewayNetworkConnectionStatePtrObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GatewayNetworkConnectionStatePtrObserver_onChanged(long cptr, GatewayNetworkConnectionStatePtrObserver obj, long jarg2, GatewayNetworkConnectionState jarg2_);

  /**
   * Built from a connected flag and an int type, and read back through isConnected and type.
   */
  public final static native boolean GatewayNetworkConnectionState_eq(long jarg1, GatewayNetworkConnectionState jarg1_, long jarg2, GatewayNetworkConnectionState jarg2_);
  public final static native boolean GatewayNetworkConnectionState_neq(long jarg1, GatewayNetworkConnectionState jarg1_, long jarg2, GatewayNetworkConnectionState jarg2_);
  public final static native long new_GatewayNetworkConnectionState__SWIG_0();
  public final static native long new_GatewayNetworkConnectionState__SWIG_1(boolean jarg1, int jarg2);
  public final static native boolean GatewayNetworkConnectionState_isConnected(long jarg1, GatewayNetworkConnectionState jarg1_);
  public final static native int GatewayNetworkConnectionState_type(long jarg1, GatewayNetworkConnectionState jarg1_);

  /**
   * Native side of the GattStateListener director; disconnect reasons and connection errors travel
   * as ints.
   */
  public final static native void GattStateListener_change_ownership(GattStateListener obj, long cptr, boolean take_or_release);
  public final static native void GattStateListener_director_connect(GattStateListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GattStateListener_onConnected(long cptr, GattStateListener obj, long jarg2, CharacteristicSharedPtrVector jarg2_);
  public final static native void GattStateListener_onDisconnected(long cptr, GattStateListener obj, int jarg2);
  public final static native void GattStateListener_onConnectionError(long cptr, GattStateListener obj, int jarg2);

  /**
   * Director plumbing and direct calls for Gatt. The three publish entries let a Java Gatt report
   * an error code, a successful connection with its characteristic vector, and a disconnect
   * reason.
   */
  public final static native void Gatt_change_ownership(Gatt obj, long cptr, boolean take_or_release);
  public final static native void Gatt_director_connect(Gatt obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long Gatt_configurations(long jarg1, Gatt jarg1_);
  public final static native void Gatt_subscribe(long jarg1, Gatt jarg1_, long jarg2, GattStateListener jarg2_);
  public final static native void Gatt_unsubscribe(long jarg1, Gatt jarg1_, long jarg2, GattStateListener jarg2_);
  public final static native void Gatt_connect(long jarg1, Gatt jarg1_);
  public final static native void Gatt_disconnect(long jarg1, Gatt jarg1_);
  public final static native void Gatt_reconnect(long jarg1, Gatt jarg1_);
  public final static native void Gatt_publishError(long jarg1, Gatt jarg1_, int jarg2);
  public final static native void Gatt_publishConnect(long jarg1, Gatt jarg1_, long jarg2, CharacteristicSharedPtrVector jarg2_);
  public final static native void Gatt_publishDisconnect(long jarg1, Gatt jarg1_, int jarg2);

  /**
   * GwApplicationImpl is built from a GwEnvironmentSharedPtr. state and eventLogCache return
   * addresses and gatewayId a String. SWIGUpcast maps its address to that of its base-class part.
   */
  public final static native long GwApplicationImpl_state(long jarg1, GwApplicationImpl jarg1_);
  public final static native long GwApplicationImpl_eventLogCache(long jarg1, GwApplicationImpl jarg1_);
  public final static native String GwApplicationImpl_gatewayId(long jarg1, GwApplicationImpl jarg1_);
  public final static native long new_GwApplicationImpl(long jarg1, GwEnvironmentSharedPtr jarg1_);
  public final static native long GwApplicationImpl_SWIGUpcast(long jarg1);

  public final static native long GwApplication_state(long jarg1, GwApplication jarg1_);
  public final static native long GwApplication_eventLogCache(long jarg1, GwApplication jarg1_);
  public final static native String GwApplication_gatewayId(long jarg1, GwApplication jarg1_);

  /**
   * Both entries take a path string. One is called through a GwApplication proxy and the other
   * through a GwApplicationImpl proxy.
   */
  public final static native void GwApplication_reloadLocalizationFromFile(long jarg1, GwApplication jarg1_, String jarg2);
  public final static native void GwApplicationImpl_reloadLocalizationFromFile(long jarg1, GwApplicationImpl jarg1_, String jarg2);
  /**
   * Native side of the GwEnvironment director, one entry per accessor. The entry names match the
   * SwigDirector_GwEnvironment upcalls above.
   */
  public final static native void GwEnvironment_change_ownership(GwEnvironment obj, long cptr, boolean take_or_release);
  public final static native void GwEnvironment_director_connect(GwEnvironment obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long GwEnvironment_mqFactory(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_bluetoothAdapter(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_serialPortAdapter(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_cloudClientFactory(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_batteryStateMonitor(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_networkConnectivityMonitor(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_tcpConnectionFactory(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_preferencesStorage(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_fileSystemManager(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_idStorage(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_httpClient(long jarg1, GwEnvironment jarg1_);
  public final static native String GwEnvironment_platformName(long jarg1, GwEnvironment jarg1_);
  public final static native String GwEnvironment_applicationVersionString(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_scanTimeout(long jarg1, GwEnvironment jarg1_);

  /**
   * Only these four accessors have entries that call the native base implementation directly. A
   * Java GwEnvironment subclass can delegate to one of these instead of returning its own service.
   */
  public final static native long GwEnvironment_idStorageSwigExplicitGwEnvironment(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_scanTimeoutSwigExplicitGwEnvironment(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_serialPortAdapterSwigExplicitGwEnvironment(long jarg1, GwEnvironment jarg1_);
  public final static native long GwEnvironment_tcpConnectionFactorySwigExplicitGwEnvironment(long jarg1, GwEnvironment jarg1_);

  /**
   * accept takes a GwStateVisitor proxy; SWIGUpcast maps a GwStateAuthenticating address to its
   * base-class part.
   */
  public final static native void GwStateAuthenticating_accept(long jarg1, GwStateAuthenticating jarg1_, long jarg2, GwStateVisitor jarg2_);
  public final static native long GwStateAuthenticating_SWIGUpcast(long jarg1);

  /**
   * nextState returns an address. accept is where visitor dispatch starts, ending in one of the
   * four visit upcalls.
   */
  public final static native long GwState_nextState(long jarg1, GwState jarg1_);
  public final static native void GwState_accept(long jarg1, GwState jarg1_, long jarg2, GwStateVisitor jarg2_);

  /**
   * Native side of the GwStateVisitor director, one visit entry per concrete state class.
   */
  public final static native void GwStateVisitor_change_ownership(GwStateVisitor obj, long cptr, boolean take_or_release);
  public final static native void GwStateVisitor_director_connect(GwStateVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GwStateVisitor_visit__SWIG_0(long jarg1, GwStateVisitor jarg1_, long jarg2, GwStateIdle jarg2_);
  public final static native void GwStateVisitor_visit__SWIG_1(long jarg1, GwStateVisitor jarg1_, long jarg2, GwStateUserCredentialsRequired jarg2_);
  public final static native void GwStateVisitor_visit__SWIG_2(long jarg1, GwStateVisitor jarg1_, long jarg2, GwStateAuthenticating jarg2_);
  public final static native void GwStateVisitor_visit__SWIG_3(long jarg1, GwStateVisitor jarg1_, long jarg2, GwStateWorking jarg2_);

  /**
   * Each SwigExplicit visit calls the native base version for its state class without going back
   * through a Java override.
   */
  public final static native void GwStateVisitor_visitSwigExplicitGwStateVisitor__SWIG_0(long jarg1, GwStateVisitor jarg1_, long jarg2, GwStateIdle jarg2_);
  public final static native void GwStateVisitor_visitSwigExplicitGwStateVisitor__SWIG_1(long jarg1, GwStateVisitor jarg1_, long jarg2, GwStateUserCredentialsRequired jarg2_);
  public final static native void GwStateVisitor_visitSwigExplicitGwStateVisitor__SWIG_2(long jarg1, GwStateVisitor jarg1_, long jarg2, GwStateAuthenticating jarg2_);
  public final static native void GwStateVisitor_visitSwigExplicitGwStateVisitor__SWIG_3(long jarg1, GwStateVisitor jarg1_, long jarg2, GwStateWorking jarg2_);

  /**
   * Most GwStateWorking getters return addresses rather than values, because they expose native
   * objects. start, shutdown and stop are no-argument commands.
   */
  public final static native long GwStateWorking_SWIGUpcast(long jarg1);
  public final static native void GwStateWorking_accept(long jarg1, GwStateWorking jarg1_, long jarg2, GwStateVisitor jarg2_);
  public final static native long GwStateWorking_operationalServerUrl(long jarg1, GwStateWorking jarg1_);
  public final static native long GwStateWorking_status(long jarg1, GwStateWorking jarg1_);
  public final static native long GwStateWorking_name(long jarg1, GwStateWorking jarg1_);
  public final static native long GwStateWorking_isCloudConnected(long jarg1, GwStateWorking jarg1_);
  public final static native long GwStateWorking_isNetworkConnected(long jarg1, GwStateWorking jarg1_);
  public final static native long GwStateWorking_devices(long jarg1, GwStateWorking jarg1_);
  public final static native void GwStateWorking_start(long jarg1, GwStateWorking jarg1_);
  public final static native void GwStateWorking_shutdown(long jarg1, GwStateWorking jarg1_);
  public final static native void GwStateWorking_stop(long jarg1, GwStateWorking jarg1_);

  public final static native void GwStatePtrObserver_change_ownership(GwStatePtrObserver obj, long cptr, boolean take_or_release);
  public final static native void GwStatePtrObserver_director_connect(GwStatePtrObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void GwStatePtrObserver_onChanged(long cptr, GwStatePtrObserver obj, long jarg2, GwStateSharedPtr jarg2_);

  /**
   * accept, startup and SWIGUpcast for the idle state.
   */
  public final static native void GwStateIdle_accept(long jarg1, GwStateIdle jarg1_, long jarg2, GwStateVisitor jarg2_);
  public final static native void GwStateIdle_startup(long jarg1, GwStateIdle jarg1_);
  public final static native long GwStateIdle_SWIGUpcast(long jarg1);

  /**
   * reason returns an int, and the cached username and password come back as strings.
   * setCredentials takes six strings in a fixed order, so swapping two arguments still compiles.
   */
  public final static native void GwStateUserCredentialsRequired_accept(long jarg1, GwStateUserCredentialsRequired jarg1_, long jarg2, GwStateVisitor jarg2_);
  public final static native int GwStateUserCredentialsRequired_reason(long jarg1, GwStateUserCredentialsRequired jarg1_);
  public final static native String GwStateUserCredentialsRequired_cachedUsername(long jarg1, GwStateUserCredentialsRequired jarg1_);
  public final static native String GwStateUserCredentialsRequired_cachedPassword(long jarg1, GwStateUserCredentialsRequired jarg1_);
  public final static native void GwStateUserCredentialsRequired_setCredentials(long jarg1, GwStateUserCredentialsRequired jarg1_, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7);
  public final static native long GwStateUserCredentialsRequired_SWIGUpcast(long jarg1);

  /**
   * String-keyed map entries: has_key, get, set, del, empty, clear and keys, the last returning an
   * address. size returns a long.
   */
  public final static native boolean HeadersMap_has_key(long jarg1, HeadersMap jarg1_, String jarg2);
  public final static native long HeadersMap_size(long jarg1, HeadersMap jarg1_);
  public final static native String HeadersMap_get(long jarg1, HeadersMap jarg1_, String jarg2);
  public final static native void HeadersMap_set(long jarg1, HeadersMap jarg1_, String jarg2, String jarg3);
  public final static native void HeadersMap_del(long jarg1, HeadersMap jarg1_, String jarg2);
  public final static native boolean HeadersMap_empty(long jarg1, HeadersMap jarg1_);
  public final static native void HeadersMap_clear(long jarg1, HeadersMap jarg1_);
  /**
   * __SWIG_1 builds a map from an existing HeadersMap address plus proxy; __SWIG_0 builds an empty
   * one.
   */
  public final static native long new_HeadersMap__SWIG_1(long jarg1, HeadersMap jarg1_);
  public final static native long new_HeadersMap__SWIG_0();
  public final static native long HeadersMap_keys(long jarg1, HeadersMap jarg1_);

  /**
   * Native side of the HttpCallResultObserver director.
   */
  public final static native void HttpCallResultObserver_change_ownership(HttpCallResultObserver obj, long cptr, boolean take_or_release);
  public final static native void HttpCallResultObserver_director_connect(HttpCallResultObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void HttpCallResultObserver_onChanged(long cptr, HttpCallResultObserver obj, long jarg2, HttpCallResult jarg2_);

  /**
   * Built from an int status and a response pointer, or empty. The three is* queries are each
   * computed natively.
   */
  public final static native boolean HttpCallResult_eq(long jarg1, HttpCallResult jarg1_, long jarg2, HttpCallResult jarg2_);
  public final static native boolean HttpCallResult_neq(long jarg1, HttpCallResult jarg1_, long jarg2, HttpCallResult jarg2_);
  public final static native long new_HttpCallResult__SWIG_1(int jarg1, long jarg2, HttpResponsePtr jarg2_);
  public final static native long new_HttpCallResult__SWIG_0();
  public final static native int HttpCallResult_status(long jarg1, HttpCallResult jarg1_);
  public final static native long HttpCallResult_response(long jarg1, HttpCallResult jarg1_);
  public final static native boolean HttpCallResult_isComplete(long jarg1, HttpCallResult jarg1_);
  public final static native boolean HttpCallResult_isSuccessStatus(long jarg1, HttpCallResult jarg1_);
  public final static native boolean HttpCallResult_isSuccessResponse(long jarg1, HttpCallResult jarg1_);

  /**
   * execute starts a call and result returns an address. newCall takes a request pointer and
   * returns the new call's address.
   */
  public final static native void HttpCall_execute(long jarg1, HttpCall jarg1_);
  public final static native long HttpCall_result(long jarg1, HttpCall jarg1_);

  public final static native long HttpClient_newCall(long jarg1, HttpClient jarg1_, long jarg2, HttpRequestPtr jarg2_);

  /**
   * __SWIG_1 looks a header up by name alone; __SWIG_0 takes a second String as well. headersMap
   * returns the backing map's address.
   */
  public final static native String HttpHeaders_get__SWIG_1(long jarg1, HttpHeaders jarg1_, String jarg2);
  public final static native boolean HttpHeaders_contains(long jarg1, HttpHeaders jarg1_, String jarg2);
  public final static native void HttpHeaders_put(long jarg1, HttpHeaders jarg1_, String jarg2, String jarg3);
  public final static native long HttpHeaders_headersMap(long jarg1, HttpHeaders jarg1_);
  public final static native long new_HttpHeaders__SWIG_1(long jarg1, HeadersMap jarg1_);
  public final static native long new_HttpHeaders__SWIG_0();
  public final static native String HttpHeaders_get__SWIG_0(long jarg1, HttpHeaders jarg1_, String jarg2, String jarg3);

  /**
   * A request holds a URL, an int method, headers and a shared RawData body, all given at
   * construction.
   */
  public final static native String HttpRequest_url(long jarg1, HttpRequest jarg1_);
  public final static native int HttpRequest_method(long jarg1, HttpRequest jarg1_);
  public final static native long HttpRequest_headers(long jarg1, HttpRequest jarg1_);
  public final static native long HttpRequest_body(long jarg1, HttpRequest jarg1_);
  public final static native long new_HttpRequest(String jarg1, int jarg2, long jarg3, HttpHeaders jarg3_, long jarg4, RawDataStdSharedPtr jarg4_);

  /**
   * A response holds an int status code, headers, a shared RawData body and a pointer back to the
   * request it answers.
   */
  public final static native int HttpResponse_statusCode(long jarg1, HttpResponse jarg1_);
  public final static native long HttpResponse_headers(long jarg1, HttpResponse jarg1_);
  public final static native long HttpResponse_body(long jarg1, HttpResponse jarg1_);
  public final static native long HttpResponse_originatingRequest(long jarg1, HttpResponse jarg1_);
  public final static native long new_HttpResponse(long jarg1, HttpRequestPtr jarg1_, int jarg2, long jarg3, HttpHeaders jarg3_, long jarg4, RawDataStdSharedPtr jarg4_);

  /**
   * Native side of the IntObserver director.
   */
  public final static native void IntObserver_change_ownership(IntObserver obj, long cptr, boolean take_or_release);
  public final static native void IntObserver_director_connect(IntObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IntObserver_onChanged(long cptr, IntObserver obj, int jarg2);

  /**
   * Director plumbing and direct calls for JAzureCloudClient, with the same signatures as the
   * AzureCloudClient entries above.
   */
  public final static native void JAzureCloudClient_change_ownership(JAzureCloudClient obj, long cptr, boolean take_or_release);
  public final static native void JAzureCloudClient_director_connect(JAzureCloudClient obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long JAzureCloudClient_SWIGUpcast(long jarg1);
  public final static native void JAzureCloudClient_connect(long jarg1, JAzureCloudClient jarg1_, String jarg2);
  public final static native void JAzureCloudClient_disconnect(long jarg1, JAzureCloudClient jarg1_);
  public final static native boolean JAzureCloudClient_sendMessage(long jarg1, JAzureCloudClient jarg1_, long jarg2, AzureIoTMessage jarg2_);
  public final static native boolean JAzureCloudClient_sendReportedState(long jarg1, JAzureCloudClient jarg1_, String jarg2, String jarg3);
  public final static native void JAzureCloudClient_release(long jarg1, JAzureCloudClient jarg1_);

  /**
   * The four publish entries let a Java client report a connection state as an int, a received
   * message as address plus proxy, twin updates as strings, and reported-state results as a name
   * and a flag.
   */
  public final static native void JAzureCloudClient_publishConnectionState(long jarg1, JAzureCloudClient jarg1_, int jarg2);
  public final static native void JAzureCloudClient_publishReceivedMessage(long jarg1, JAzureCloudClient jarg1_, long jarg2, AzureIoTMessage jarg2_);
  public final static native void JAzureCloudClient_publishTwinUpdate(long jarg1, JAzureCloudClient jarg1_, String jarg2);
  public final static native void JAzureCloudClient_publishUpdateReportedStateResult(long jarg1, JAzureCloudClient jarg1_, String jarg2, boolean jarg3);
  /**
   * Director plumbing and start and stop for JBatteryStateMonitor; SWIGUpcast maps it to its
   * base-class part.
   */
  public final static native void JBatteryStateMonitor_change_ownership(JBatteryStateMonitor obj, long cptr, boolean take_or_release);
  public final static native void JBatteryStateMonitor_director_connect(JBatteryStateMonitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long JBatteryStateMonitor_SWIGUpcast(long jarg1);
  public final static native void JBatteryStateMonitor_start(long jarg1, JBatteryStateMonitor jarg1_);
  public final static native void JBatteryStateMonitor_stop(long jarg1, JBatteryStateMonitor jarg1_);

  /**
   * JCloudClientFactory has two creation entries, the plain one returning an AzureCloudClientPtr
   * address and the on-prefixed one returning a JAzureCloudClient address.
   */
  public final static native void JCloudClientFactory_change_ownership(JCloudClientFactory obj, long cptr, boolean take_or_release);
  public final static native void JCloudClientFactory_director_connect(JCloudClientFactory obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long JCloudClientFactory_SWIGUpcast(long jarg1);
  public final static native long JCloudClientFactory_createAzureCloudClient(long jarg1, JCloudClientFactory jarg1_, long jarg2, MqSharedPtr jarg2_);
  public final static native long JCloudClientFactory_onCreateAzureCloudClient(long jarg1, JCloudClientFactory jarg1_, long jarg2, MqSharedPtr jarg2_);

  public final static native long JCloudClientFactory_createAzureCloudClientSwigExplicitJCloudClientFactory(long jarg1, JCloudClientFactory jarg1_, long jarg2, MqSharedPtr jarg2_);
  /**
   * JHttpCall entries: onExecute with a request, setOnDestroy registering a DestroyCallback proxy,
   * and jpublishResult handing an HttpCallResult to native code. jrequest returns the request
   * address.
   */
  public final static native void JHttpCall_change_ownership(JHttpCall obj, long cptr, boolean take_or_release);
  public final static native void JHttpCall_director_connect(JHttpCall obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long JHttpCall_SWIGUpcast(long jarg1);
  public final static native void JHttpCall_onExecute(long jarg1, JHttpCall jarg1_, long jarg2, HttpRequestPtr jarg2_);
  public final static native void JHttpCall_setOnDestroy(long jarg1, JHttpCall jarg1_, long jarg2, DestroyCallback jarg2_);
  public final static native void JHttpCall_jpublishResult(long jarg1, JHttpCall jarg1_, long jarg2, HttpCallResult jarg2_);
  public final static native long JHttpCall_jrequest(long jarg1, JHttpCall jarg1_);

  /**
   * JHttpClient mirrors JHttpCall's pattern: newCall and onNewCall each take a request pointer and
   * return an address.
   */
  public final static native void JHttpClient_change_ownership(JHttpClient obj, long cptr, boolean take_or_release);
  public final static native void JHttpClient_director_connect(JHttpClient obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long JHttpClient_SWIGUpcast(long jarg1);
  public final static native long JHttpClient_newCall(long jarg1, JHttpClient jarg1_, long jarg2, HttpRequestPtr jarg2_);
  public final static native long JHttpClient_onNewCall(long jarg1, JHttpClient jarg1_, long jarg2, HttpRequestPtr jarg2_);

  public final static native long JHttpClient_newCallSwigExplicitJHttpClient(long jarg1, JHttpClient jarg1_, long jarg2, HttpRequestPtr jarg2_);
  /**
   * Runs the native routine behind a JRoutineWrapper; only the wrapper's address and proxy are
   * passed.
   */
  public final static native void JRoutineWrapper_execute(long jarg1, JRoutineWrapper jarg1_);
  /**
   * Native side of the KeyValueStorage director. Each getter takes the caller's default value as
   * its last argument.
   */
  public final static native void KeyValueStorage_change_ownership(KeyValueStorage obj, long cptr, boolean take_or_release);
  public final static native void KeyValueStorage_director_connect(KeyValueStorage obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native boolean KeyValueStorage_contains(long jarg1, KeyValueStorage jarg1_, String jarg2);
  public final static native void KeyValueStorage_putBoolean(long jarg1, KeyValueStorage jarg1_, String jarg2, boolean jarg3);
  public final static native boolean KeyValueStorage_getBoolean(long jarg1, KeyValueStorage jarg1_, String jarg2, boolean jarg3);
  public final static native void KeyValueStorage_putInt32(long jarg1, KeyValueStorage jarg1_, String jarg2, int jarg3);
  public final static native int KeyValueStorage_getInt32(long jarg1, KeyValueStorage jarg1_, String jarg2, int jarg3);
  public final static native void KeyValueStorage_putInt64(long jarg1, KeyValueStorage jarg1_, String jarg2, long jarg3);
  public final static native long KeyValueStorage_getInt64(long jarg1, KeyValueStorage jarg1_, String jarg2, long jarg3);
  public final static native void KeyValueStorage_putFloat(long jarg1, KeyValueStorage jarg1_, String jarg2, float jarg3);
  public final static native float KeyValueStorage_getFloat(long jarg1, KeyValueStorage jarg1_, String jarg2, float jarg3);
  public final static native void KeyValueStorage_putString(long jarg1, KeyValueStorage jarg1_, String jarg2, String jarg3);
  public final static native String KeyValueStorage_getString(long jarg1, KeyValueStorage jarg1_, String jarg2, String jarg3);

  /**
   * Native side of the LogMessageEventListener director; userData is a bare long, as in the
   * scanner listeners.
   */
  public final static native void LogMessageEventListener_change_ownership(LogMessageEventListener obj, long cptr, boolean take_or_release);
  public final static native void LogMessageEventListener_director_connect(LogMessageEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LogMessageEventListener_onEvent(long cptr, LogMessageEventListener obj, long jarg2, LogMessage jarg2_, long jarg3);

  /**
   * Same list entries as the other vectors, with LogMessage elements passed as address plus proxy.
   */
  public final static native long LogMessageVector_capacity(long jarg1, LogMessageVector jarg1_);
  public final static native long LogMessageVector_size(long jarg1, LogMessageVector jarg1_);
  public final static native void LogMessageVector_add(long jarg1, LogMessageVector jarg1_, long jarg2, LogMessage jarg2_);
  public final static native void LogMessageVector_clear(long jarg1, LogMessageVector jarg1_);
  public final static native long new_LogMessageVector__SWIG_1(long jarg1);
  public final static native long new_LogMessageVector__SWIG_0();
  public final static native long LogMessageVector_get(long jarg1, LogMessageVector jarg1_, int jarg2);
  public final static native void LogMessageVector_set(long jarg1, LogMessageVector jarg1_, int jarg2, long jarg3, LogMessage jarg3_);
  public final static native boolean LogMessageVector_isEmpty(long jarg1, LogMessageVector jarg1_);
  public final static native void LogMessageVector_reserve(long jarg1, LogMessageVector jarg1_, long jarg2);

  /**
   * timestamp returns an address, level an int, and tag and message strings. __SWIG_1 builds a
   * message from exactly those four parts.
   */
  public final static native long LogMessage_timestamp(long jarg1, LogMessage jarg1_);
  public final static native int LogMessage_level(long jarg1, LogMessage jarg1_);
  public final static native String LogMessage_tag(long jarg1, LogMessage jarg1_);
  public final static native String LogMessage_message(long jarg1, LogMessage jarg1_);
  public final static native long new_LogMessage__SWIG_0();
  public final static native long new_LogMessage__SWIG_1(long jarg1, Time jarg1_, int jarg2, String jarg3, String jarg4);

  public final static native void LongObserver_change_ownership(LongObserver obj, long cptr, boolean take_or_release);
  public final static native void LongObserver_director_connect(LongObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LongObserver_onChanged(long cptr, LongObserver obj, long jarg2);

  /**
   * Native side of the MessagePrinter director; the level crosses as an int.
   */
  public final static native void MessagePrinter_change_ownership(MessagePrinter obj, long cptr, boolean take_or_release);
  public final static native void MessagePrinter_director_connect(MessagePrinter obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MessagePrinter_print(long jarg1, MessagePrinter jarg1_, long jarg2, Time jarg2_, int jarg3, String jarg4, String jarg5);

  /**
   * printSwigExplicitMessagePrinter calls the native base print without going back through a Java
   * override. defaultPrinter and setDefaultPrinter read and replace one process-wide printer with
   * no object argument.
   */
  public final static native void MessagePrinter_printSwigExplicitMessagePrinter(long jarg1, MessagePrinter jarg1_, long jarg2, Time jarg2_, int jarg3, String jarg4, String jarg5);
  public final static native long MessagePrinter_defaultPrinter();
  public final static native void MessagePrinter_setDefaultPrinter(long jarg1, MessagePrinter jarg1_);
  public final static native boolean Mq_isIn(long jarg1, Mq jarg1_);
  public final static native String Mq_name(long jarg1, Mq jarg1_);

  /**
   * Director plumbing for Jmq. __SWIG_0 builds one with a name and __SWIG_1 without.
   */
  public final static native void Jmq_change_ownership(Jmq obj, long cptr, boolean take_or_release);
  public final static native void Jmq_director_connect(Jmq obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long Jmq_SWIGUpcast(long jarg1);
  public final static native long new_Jmq__SWIG_0(String jarg1);
  public final static native long new_Jmq__SWIG_1();
  /**
   * post and postDelayed send a routine wrapper and a cancellable as address-plus-proxy pairs;
   * postDelayed also takes a Time.
   */
  public final static native void Jmq_post(long jarg1, Jmq jarg1_, long jarg2, JRoutineWrapper jarg2_, long jarg3, CancellableSharedPtr jarg3_);
  public final static native void Jmq_postDelayed(long jarg1, Jmq jarg1_, long jarg2, JRoutineWrapper jarg2_, long jarg3, Time jarg3_, long jarg4, CancellableSharedPtr jarg4_);

  /**
   * Director plumbing and both createMq overloads for MqFactory.
   */
  public final static native void MqFactory_change_ownership(MqFactory obj, long cptr, boolean take_or_release);
  public final static native void MqFactory_director_connect(MqFactory obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long MqFactory_createMq__SWIG_0(long jarg1, MqFactory jarg1_, String jarg2, boolean jarg3);
  public final static native long MqFactory_createMq__SWIG_1(long jarg1, MqFactory jarg1_, String jarg2);

  public final static native void NativeMqFactory_change_ownership(NativeMqFactory obj, long cptr, boolean take_or_release);
  public final static native void NativeMqFactory_director_connect(NativeMqFactory obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * NativeMqFactory createMq overloads and director plumbing, alongside
   * NetworkConnectivityMonitor's start, stop and state entries.
   */
  public final static native long NativeMqFactory_createMq__SWIG_0(long jarg1, NativeMqFactory jarg1_, String jarg2, boolean jarg3);
  public final static native long NativeMqFactory_createMq__SWIG_1(long jarg1, NativeMqFactory jarg1_, String jarg2);
  public final static native void NetworkConnectivityMonitor_change_ownership(NetworkConnectivityMonitor obj, long cptr, boolean take_or_release);
  public final static native void NetworkConnectivityMonitor_director_connect(NetworkConnectivityMonitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NetworkConnectivityMonitor_start(long jarg1, NetworkConnectivityMonitor jarg1_);
  public final static native void NetworkConnectivityMonitor_stop(long jarg1, NetworkConnectivityMonitor jarg1_);
  public final static native long NetworkConnectivityMonitor_networkConnectionState(long jarg1, NetworkConnectivityMonitor jarg1_);
  /**
   * Lets a Java network monitor push a new GatewayNetworkConnectionState to native code.
   */
  public final static native void NetworkConnectivityMonitor_updateNetworkConnectionState(long jarg1, NetworkConnectivityMonitor jarg1_, long jarg2, GatewayNetworkConnectionState jarg2_);
  public final static native long NativeMqFactory_SWIGUpcast(long jarg1);
  /**
   * Calls the native base createMq for each overload without going back through a Java override.
   */
  public final static native long NativeMqFactory_createMqSwigExplicitNativeMqFactory__SWIG_0(long jarg1, NativeMqFactory jarg1_, String jarg2, boolean jarg3);
  public final static native long NativeMqFactory_createMqSwigExplicitNativeMqFactory__SWIG_1(long jarg1, NativeMqFactory jarg1_, String jarg2);
  /**
   * Each observable type has two subscribe overloads, __SWIG_0 with an extra boolean and __SWIG_1
   * without, both returning an address. value returns the current value.
   * ObservableXVariable_SWIGUpcast maps the writable variable's address to its observable base.
   */
  public final static native long ObservableBool_subscribe__SWIG_0(long jarg1, ObservableBool jarg1_, long jarg2, BoolObserver jarg2_, boolean jarg3);
  public final static native long ObservableBool_subscribe__SWIG_1(long jarg1, ObservableBool jarg1_, long jarg2, BoolObserver jarg2_);
  public final static native long ObservableBoolVariable_SWIGUpcast(long jarg1);
  public final static native boolean ObservableBool_value(long jarg1, ObservableBool jarg1_);
  public final static native long ObservableCloudConnectionState_subscribe__SWIG_0(long jarg1, ObservableCloudConnectionState jarg1_, long jarg2, CloudConnectionStateObserver jarg2_, boolean jarg3);
  public final static native long ObservableCloudConnectionState_subscribe__SWIG_1(long jarg1, ObservableCloudConnectionState jarg1_, long jarg2, CloudConnectionStateObserver jarg2_);
  public final static native int ObservableCloudConnectionState_value(long jarg1, ObservableCloudConnectionState jarg1_);
  public final static native long ObservableFloat_subscribe__SWIG_0(long jarg1, ObservableFloat jarg1_, long jarg2, FloatObserver jarg2_, boolean jarg3);
  public final static native long ObservableFloat_subscribe__SWIG_1(long jarg1, ObservableFloat jarg1_, long jarg2, FloatObserver jarg2_);
  public final static native long ObservableFloatVariable_SWIGUpcast(long jarg1);
  public final static native float ObservableFloat_value(long jarg1, ObservableFloat jarg1_);
  public final static native long ObservableGatewayBatteryState_subscribe__SWIG_0(long jarg1, ObservableGatewayBatteryState jarg1_, long jarg2, GatewayBatteryStateObserver jarg2_, boolean jarg3);
  public final static native long ObservableGatewayBatteryState_subscribe__SWIG_1(long jarg1, ObservableGatewayBatteryState jarg1_, long jarg2, GatewayBatteryStateObserver jarg2_);
  public final static native long ObservableGatewayBatteryStateVariable_SWIGUpcast(long jarg1);
  public final static native long ObservableGatewayBatteryState_value(long jarg1, ObservableGatewayBatteryState jarg1_);
  public final static native long ObservableGatewayNetworkConnectionState_subscribe__SWIG_0(long jarg1, ObservableGatewayNetworkConnectionState jarg1_, long jarg2, GatewayNetworkConnectionStatePtrObserver jarg2_, boolean jarg3);
  public final static native long ObservableGatewayNetworkConnectionState_subscribe__SWIG_1(long jarg1, ObservableGatewayNetworkConnectionState jarg1_, long jarg2, GatewayNetworkConnectionStatePtrObserver jarg2_);
  public final static native long ObservableGatewayNetworkConnectionState_value(long jarg1, ObservableGatewayNetworkConnectionState jarg1_);
  /**
   * For state, HTTP result and structured observables, value returns an address rather than a
   * primitive.
   */
  public final static native long ObservableGwStatePtr_subscribe__SWIG_0(long jarg1, ObservableGwStatePtr jarg1_, long jarg2, GwStatePtrObserver jarg2_, boolean jarg3);
  public final static native long ObservableGwStatePtr_subscribe__SWIG_1(long jarg1, ObservableGwStatePtr jarg1_, long jarg2, GwStatePtrObserver jarg2_);
  public final static native long ObservableGwStatePtr_value(long jarg1, ObservableGwStatePtr jarg1_);
  public final static native long ObservableHttpCallResult_subscribe__SWIG_0(long jarg1, ObservableHttpCallResult jarg1_, long jarg2, HttpCallResultObserver jarg2_, boolean jarg3);
  public final static native long ObservableHttpCallResult_subscribe__SWIG_1(long jarg1, ObservableHttpCallResult jarg1_, long jarg2, HttpCallResultObserver jarg2_);
  public final static native long ObservableHttpCallResult_value(long jarg1, ObservableHttpCallResult jarg1_);
  public final static native long ObservableInt_subscribe__SWIG_0(long jarg1, ObservableInt jarg1_, long jarg2, IntObserver jarg2_, boolean jarg3);
  public final static native long ObservableInt_subscribe__SWIG_1(long jarg1, ObservableInt jarg1_, long jarg2, IntObserver jarg2_);
  public final static native long ObservableIntVariable_SWIGUpcast(long jarg1);
  public final static native int ObservableInt_value(long jarg1, ObservableInt jarg1_);
  public final static native long ObservableLong_subscribe__SWIG_0(long jarg1, ObservableLong jarg1_, long jarg2, LongObserver jarg2_, boolean jarg3);
  public final static native long ObservableLong_subscribe__SWIG_1(long jarg1, ObservableLong jarg1_, long jarg2, LongObserver jarg2_);
  public final static native long ObservableLongVariable_SWIGUpcast(long jarg1);
  public final static native long ObservableLong_value(long jarg1, ObservableLong jarg1_);
  public final static native long ObservableString_subscribe__SWIG_0(long jarg1, ObservableString jarg1_, long jarg2, StringObserver jarg2_, boolean jarg3);
  public final static native long ObservableString_subscribe__SWIG_1(long jarg1, ObservableString jarg1_, long jarg2, StringObserver jarg2_);
  public final static native long ObservableStringVariable_SWIGUpcast(long jarg1);
  public final static native String ObservableString_value(long jarg1, ObservableString jarg1_);
  public final static native long ObservableWorkingStateStatus_subscribe__SWIG_0(long jarg1, ObservableWorkingStateStatus jarg1_, long jarg2, WorkingStateStatusObserver jarg2_, boolean jarg3);
  public final static native long ObservableWorkingStateStatus_subscribe__SWIG_1(long jarg1, ObservableWorkingStateStatus jarg1_, long jarg2, WorkingStateStatusObserver jarg2_);
  public final static native int ObservableWorkingStateStatus_value(long jarg1, ObservableWorkingStateStatus jarg1_);

  /**
   * Same list entries as the other vectors, with PlatformDeviceInfo elements as address plus
   * proxy.
   */
  public final static native long PlatformDeviceInfoVector_capacity(long jarg1, PlatformDeviceInfoVector jarg1_);
  public final static native long PlatformDeviceInfoVector_size(long jarg1, PlatformDeviceInfoVector jarg1_);
  public final static native void PlatformDeviceInfoVector_add(long jarg1, PlatformDeviceInfoVector jarg1_, long jarg2, PlatformDeviceInfo jarg2_);
  public final static native void PlatformDeviceInfoVector_clear(long jarg1, PlatformDeviceInfoVector jarg1_);
  public final static native long new_PlatformDeviceInfoVector__SWIG_1(long jarg1);
  public final static native long new_PlatformDeviceInfoVector__SWIG_0();
  public final static native long PlatformDeviceInfoVector_get(long jarg1, PlatformDeviceInfoVector jarg1_, int jarg2);
  public final static native void PlatformDeviceInfoVector_set(long jarg1, PlatformDeviceInfoVector jarg1_, int jarg2, long jarg3, PlatformDeviceInfo jarg3_);
  public final static native boolean PlatformDeviceInfoVector_isEmpty(long jarg1, PlatformDeviceInfoVector jarg1_);
  public final static native void PlatformDeviceInfoVector_reserve(long jarg1, PlatformDeviceInfoVector jarg1_, long jarg2);

  /**
   * Built from two strings, a BatteryState, a Version, a connected flag, a
   * DeviceCloudConnectionState and an int. Getters return structured parts as addresses.
   */
  public final static native boolean PlatformDeviceInfo_eq(long jarg1, PlatformDeviceInfo jarg1_, long jarg2, PlatformDeviceInfo jarg2_);
  public final static native boolean PlatformDeviceInfo_neq(long jarg1, PlatformDeviceInfo jarg1_, long jarg2, PlatformDeviceInfo jarg2_);
  public final static native long new_PlatformDeviceInfo__SWIG_1(String jarg1, String jarg2, long jarg3, BatteryState jarg3_, long jarg4, Version jarg4_, boolean jarg5, long jarg6, DeviceCloudConnectionState jarg6_, int jarg7);
  public final static native long new_PlatformDeviceInfo__SWIG_0();
  public final static native String PlatformDeviceInfo_deviceId(long jarg1, PlatformDeviceInfo jarg1_);
  public final static native String PlatformDeviceInfo_name(long jarg1, PlatformDeviceInfo jarg1_);
  public final static native long PlatformDeviceInfo_batteryState(long jarg1, PlatformDeviceInfo jarg1_);
  public final static native long PlatformDeviceInfo_cloudConnectionState(long jarg1, PlatformDeviceInfo jarg1_);
  public final static native long PlatformDeviceInfo_version(long jarg1, PlatformDeviceInfo jarg1_);
  public final static native boolean PlatformDeviceInfo_isConnected(long jarg1, PlatformDeviceInfo jarg1_);
  public final static native int PlatformDeviceInfo_readWriteDataState(long jarg1, PlatformDeviceInfo jarg1_);

  /**
   * get returns the RawData address behind the pointer. assign makes one RawDataPtr take the value
   * of another and returns an address.
   */
  public final static native long RawDataPtr_get(long jarg1, RawDataPtr jarg1_);
  public final static native long new_RawDataPtr(long jarg1, RawData jarg1_);
  public final static native long RawDataPtr_assign(long jarg1, RawDataPtr jarg1_, long jarg2, RawDataPtr jarg2_);

  /**
   * RawData elements travel as short, so a stored 200 comes back as 200, where a Java byte would
   * read it as -56. get and set take an int index, while size and capacity return long.
   */
  public final static native long new_RawDataStdSharedPtr();
  public final static native long RawData_capacity(long jarg1, RawData jarg1_);
  public final static native long RawData_size(long jarg1, RawData jarg1_);
  public final static native void RawData_add(long jarg1, RawData jarg1_, short jarg2);
  public final static native void RawData_clear(long jarg1, RawData jarg1_);
  public final static native long new_RawData__SWIG_1(long jarg1);
  public final static native long new_RawData__SWIG_0();
  public final static native short RawData_get(long jarg1, RawData jarg1_, int jarg2);
  public final static native void RawData_set(long jarg1, RawData jarg1_, int jarg2, short jarg3);
  public final static native boolean RawData_isEmpty(long jarg1, RawData jarg1_);
  public final static native void RawData_reserve(long jarg1, RawData jarg1_, long jarg2);

  /**
   * Director plumbing for SerialPortAdapter. sharedScanner and createSerialPortScanner each return
   * an address.
   */
  public final static native void SerialPortAdapter_change_ownership(SerialPortAdapter obj, long cptr, boolean take_or_release);
  public final static native void SerialPortAdapter_director_connect(SerialPortAdapter obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long SerialPortAdapter_sharedScanner(long jarg1, SerialPortAdapter jarg1_);
  public final static native long SerialPortAdapter_createSerialPortScanner(long jarg1, SerialPortAdapter jarg1_);

  /**
   * A SerialPortDevice is built from a SerialPort, a shared scanner pointer and an MqSharedPtr,
   * each as address plus proxy.
   */
  public final static native long SerialPortDevice_port(long jarg1, SerialPortDevice jarg1_);
  public final static native long new_SerialPortDevice__SWIG_1(long jarg1, SerialPort jarg1_, long jarg2, SerialPortSharedScannerPtr jarg2_, long jarg3, MqSharedPtr jarg3_);
  public final static native long new_SerialPortDevice__SWIG_0();

  /**
   * SerialPortScanner director plumbing and direct scan-hook calls.
   */
  public final static native long new_SerialPortScanner();
  public final static native long SerialPortScanner_SWIGUpcast(long jarg1);
  public final static native void SerialPortScanner_change_ownership(SerialPortScanner obj, long cptr, boolean take_or_release);
  public final static native void SerialPortScanner_director_connect(SerialPortScanner obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long SerialPortScanner_transportType(long jarg1, SerialPortScanner jarg1_);
  public final static native void SerialPortScanner_onStartScan(long jarg1, SerialPortScanner jarg1_);
  public final static native void SerialPortScanner_onStopScan(long jarg1, SerialPortScanner jarg1_);

  /**
   * Calls the native base transportType without going back through a Java override.
   * publishScanResult hands a found device to native code.
   */
  public final static native long SerialPortScanner_transportTypeSwigExplicitSerialPortScanner(long jarg1, SerialPortScanner jarg1_);
  public final static native void SerialPortScanner_publishScanResult(long jarg1, SerialPortScanner jarg1_, long jarg2, SerialPortDevice jarg2_);

  /**
   * SerialPortSharedScanner exposes both subscribe overloads, transportType and unsubscribe.
   */
  public final static native void SerialPortSharedScanner_subscribe__SWIG_0(long jarg1, SerialPortSharedScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_, long jarg3);
  public final static native void SerialPortSharedScanner_subscribe__SWIG_1(long jarg1, SerialPortSharedScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_);
  public final static native long SerialPortSharedScanner_transportType(long jarg1, SerialPortSharedScanner jarg1_);
  public final static native void SerialPortSharedScanner_unsubscribe(long jarg1, SerialPortSharedScanner jarg1_, long jarg2, SerialPortScannerEventListener jarg2_);

  /**
   * A SerialPort carries a name and a serial string, given at construction.
   */
  public final static native String SerialPort_name(long jarg1, SerialPort jarg1_);
  public final static native long new_SerialPort__SWIG_1(String jarg1, String jarg2);
  public final static native long new_SerialPort__SWIG_0();
  public final static native String SerialPort_serial(long jarg1, SerialPort jarg1_);

  /**
   * Native side of the StringObserver director.
   */
  public final static native void StringObserver_change_ownership(StringObserver obj, long cptr, boolean take_or_release);
  public final static native void StringObserver_director_connect(StringObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StringObserver_onChanged(long cptr, StringObserver obj, String jarg2);

  /**
   * Same list entries as the other vectors, with String elements.
   */
  public final static native long StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
  public final static native void StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native long new_StringVector__SWIG_1(long jarg1);
  public final static native long new_StringVector__SWIG_0();
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_set(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native void StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);

  /**
   * Director plumbing and direct calls for TcpConnection. lockMutex and unlockMutex are separate
   * calls, so nothing here releases the lock if Java code between them throws.
   */
  public final static native void TcpConnection_change_ownership(TcpConnection obj, long cptr, boolean take_or_release);
  public final static native void TcpConnection_director_connect(TcpConnection obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TcpConnection_setCallback(long jarg1, TcpConnection jarg1_, long jarg2, TcpConnectionCallback jarg2_);
  public final static native void TcpConnection_open(long jarg1, TcpConnection jarg1_);
  public final static native void TcpConnection_close(long jarg1, TcpConnection jarg1_);
  public final static native boolean TcpConnection_isOpened(long jarg1, TcpConnection jarg1_);
  public final static native long TcpConnection_read(long jarg1, TcpConnection jarg1_, long jarg2, RawData jarg2_);
  public final static native long TcpConnection_available(long jarg1, TcpConnection jarg1_);
  public final static native long TcpConnection_write(long jarg1, TcpConnection jarg1_, long jarg2, RawData jarg2_);
  public final static native void TcpConnection_lockMutex(long jarg1, TcpConnection jarg1_);
  public final static native void TcpConnection_unlockMutex(long jarg1, TcpConnection jarg1_);
  /**
   * The publish entries let a Java TcpConnection notify native code of opening, closing, errors
   * and read or write readiness.
   */
  public final static native void TcpConnection_publishOpened(long jarg1, TcpConnection jarg1_);
  public final static native void TcpConnection_publishClosed(long jarg1, TcpConnection jarg1_);
  public final static native void TcpConnection_publishError(long jarg1, TcpConnection jarg1_, long jarg2, TcpErrorPtr jarg2_);
  public final static native void TcpConnection_publishReadyToWrite(long jarg1, TcpConnection jarg1_);
  public final static native void TcpConnection_publishReadyToRead(long jarg1, TcpConnection jarg1_);

  /**
   * Native sides of TcpConnectionFactory and TcpConnectionCallback; the callback's onError takes a
   * TcpErrorPtr.
   */
  public final static native void TcpConnectionFactory_change_ownership(TcpConnectionFactory obj, long cptr, boolean take_or_release);
  public final static native void TcpConnectionFactory_director_connect(TcpConnectionFactory obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long TcpConnectionFactory_createConnection(long jarg1, TcpConnectionFactory jarg1_, String jarg2, int jarg3);

  public final static native void TcpConnectionCallback_change_ownership(TcpConnectionCallback obj, long cptr, boolean take_or_release);
  public final static native void TcpConnectionCallback_director_connect(TcpConnectionCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TcpConnectionCallback_onOpened(long cptr, TcpConnectionCallback obj);
  public final static native void TcpConnectionCallback_onClosed(long cptr, TcpConnectionCallback obj);
  public final static native void TcpConnectionCallback_onError(long cptr, TcpConnectionCallback obj, long jarg2, TcpErrorPtr jarg2_);
  public final static native void TcpConnectionCallback_onReadyToWrite(long cptr, TcpConnectionCallback obj);
  public final static native void TcpConnectionCallback_onReadyToRead(long cptr, TcpConnectionCallback obj);
  /**
   * SWIGUpcast maps a TcpError to its base-class part. domainErrorCode returns an int and clone an
   * address.
   */
  public final static native long TcpError_SWIGUpcast(long jarg1);
  public final static native int TcpError_domainErrorCode(long jarg1, TcpError jarg1_);
  public final static native long TcpError_clone(long jarg1, TcpError jarg1_);

  /**
   * Each from-factory takes one long in the unit its name states and returns a new Time address.
   * decimillis, millis, sec and micro read a Time back as a long.
   */
  public final static native long Time_fromDecimillis(long jarg1);
  public final static native long Time_fromMillis(long jarg1);
  public final static native long Time_fromMicroseconds(long jarg1);
  public final static native long Time_fromSeconds(long jarg1);
  public final static native long Time_fromMinutes(long jarg1);
  public final static native long Time_zero();
  public final static native long Time_decimillis(long jarg1, Time jarg1_);
  public final static native long Time_millis(long jarg1, Time jarg1_);
  public final static native long Time_sec(long jarg1, Time jarg1_);
  public final static native long Time_micro(long jarg1, Time jarg1_);
  public final static native long Time_SWIGUpcast(long jarg1);

  /**
   * now reads one TimeSource. defaultTimeSource and setDefaultTimeSource read and replace a
   * process-wide one. nowSwigExplicitTimeSource calls the native base now without going back
   * through a Java override.
   */
  public final static native long TimeSource_now(long jarg1, TimeSource jarg1_);
  public final static native long TimeSource_defaultTimeSource();
  public final static native void TimeSource_setDefaultTimeSource(long jarg1, TimeSource jarg1_);
  public final static native void TimeSource_change_ownership(TimeSource obj, long cptr, boolean take_or_release);
  public final static native void TimeSource_director_connect(TimeSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long TimeSource_nowSwigExplicitTimeSource(long jarg1, TimeSource jarg1_);

  /**
   * Same list entries as the other vectors, with int elements holding transport types.
   */
  public final static native long TransportTypeVector_capacity(long jarg1, TransportTypeVector jarg1_);
  public final static native long TransportTypeVector_size(long jarg1, TransportTypeVector jarg1_);
  public final static native void TransportTypeVector_add(long jarg1, TransportTypeVector jarg1_, int jarg2);
  public final static native void TransportTypeVector_clear(long jarg1, TransportTypeVector jarg1_);
  public final static native long new_TransportTypeVector__SWIG_1(long jarg1);
  public final static native long new_TransportTypeVector__SWIG_0();
  public final static native int TransportTypeVector_get(long jarg1, TransportTypeVector jarg1_, int jarg2);
  public final static native void TransportTypeVector_set(long jarg1, TransportTypeVector jarg1_, int jarg2, int jarg3);
  public final static native boolean TransportTypeVector_isEmpty(long jarg1, TransportTypeVector jarg1_);
  public final static native void TransportTypeVector_reserve(long jarg1, TransportTypeVector jarg1_, long jarg2);
  /**
   * cacheSize returns a long. subscribe has the usual userData and no-userData overloads, and
   * print matches MessagePrinter_print.
   */
  public final static native long UiEventLogCachePrinter_cacheSize(long jarg1, UiEventLogCachePrinter jarg1_);
  public final static native void UiEventLogCachePrinter_subscribe__SWIG_0(long jarg1, UiEventLogCachePrinter jarg1_, long jarg2, UiLogCacheEventListener jarg2_, long jarg3);
  public final static native void UiEventLogCachePrinter_subscribe__SWIG_1(long jarg1, UiEventLogCachePrinter jarg1_, long jarg2, UiLogCacheEventListener jarg2_);
  public final static native long UiEventLogCachePrinter_SWIGUpcast(long jarg1);
  public final static native void UiEventLogCachePrinter_print(long jarg1, UiEventLogCachePrinter jarg1_, long jarg2, Time jarg2_, int jarg3, String jarg4, String jarg5);
  public final static native void UiEventLogCachePrinter_unsubscribe(long jarg1, UiEventLogCachePrinter jarg1_, long jarg2, UiLogCacheEventListener jarg2_);

  /**
   * Native side of the UiLogCacheEventListener director.
   */
  public final static native void UiLogCacheEventListener_change_ownership(UiLogCacheEventListener obj, long cptr, boolean take_or_release);
  public final static native void UiLogCacheEventListener_director_connect(UiLogCacheEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void UiLogCacheEventListener_onEvent(long cptr, UiLogCacheEventListener obj, long jarg2, UiLogCacheEvent jarg2_, long jarg3);

  /**
   * An event is built from an int count and a LogMessageVector, read back through numRemoved and
   * added. new_UiEventLogCachePrinter takes a plain long with no proxy, so it is a number, not an
   * address.
   */
  public final static native long new_UiLogCacheEvent(int jarg1, long jarg2, LogMessageVector jarg2_);
  public final static native long new_UiEventLogCachePrinter(long jarg1);
  public final static native int UiLogCacheEvent_numRemoved(long jarg1, UiLogCacheEvent jarg1_);
  public final static native long UiLogCacheEvent_added(long jarg1, UiLogCacheEvent jarg1_);
  /**
   * Uuid can be built from RawData, from a String, from two plain 64-bit values or empty.
   * mostSigBits and leastSigBits give the two halves back as longs, and less gives a native
   * ordering.
   */
  public final static native boolean Uuid_eq(long jarg1, Uuid jarg1_, long jarg2, Uuid jarg2_);
  public final static native boolean Uuid_neq(long jarg1, Uuid jarg1_, long jarg2, Uuid jarg2_);
  public final static native long new_Uuid__SWIG_1(long jarg1, RawData jarg1_);
  public final static native long new_Uuid__SWIG_0();
  public final static native long new_Uuid__SWIG_3(long jarg1, long jarg2);
  public final static native long Uuid_mostSigBits(long jarg1, Uuid jarg1_);
  public final static native long Uuid_leastSigBits(long jarg1, Uuid jarg1_);
  public final static native long new_Uuid__SWIG_2(String jarg1);
  public final static native boolean Uuid_less(long jarg1, Uuid jarg1_, long jarg2, Uuid jarg2_);
  public final static native String Uuid_toString(long jarg1, Uuid jarg1_);
  public final static native long Uuid_bytes(long jarg1, Uuid jarg1_);

  /**
   * Version holds four ints read by the getters, and eq and neq compare all of it natively.
   */
  public final static native boolean Version_eq(long jarg1, Version jarg1_, long jarg2, Version jarg2_);
  public final static native boolean Version_neq(long jarg1, Version jarg1_, long jarg2, Version jarg2_);
  public final static native long new_Version__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_Version__SWIG_0();
  public final static native int Version_getMajor(long jarg1, Version jarg1_);
  public final static native int Version_getMinor(long jarg1, Version jarg1_);
  public final static native int Version_getPatch(long jarg1, Version jarg1_);
  public final static native int Version_getBuildNumber(long jarg1, Version jarg1_);

  /**
   * Native side of the WorkingStateStatusObserver director.
   */
  public final static native void WorkingStateStatusObserver_change_ownership(WorkingStateStatusObserver obj, long cptr, boolean take_or_release);
  public final static native void WorkingStateStatusObserver_director_connect(WorkingStateStatusObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void WorkingStateStatusObserver_onChanged(long cptr, WorkingStateStatusObserver obj, int jarg2);

  /**
   * Each writable observable sets a new value and has a SWIGUpcast to its observable base.
   */
  public final static native void WritableBoolObservable_setValue(long jarg1, WritableBoolObservable jarg1_, boolean jarg2);
  public final static native long WritableBoolObservable_SWIGUpcast(long jarg1);
  public final static native void WritableFloatObservable_setValue(long jarg1, WritableFloatObservable jarg1_, float jarg2);
  public final static native long WritableFloatObservable_SWIGUpcast(long jarg1);
  public final static native void WritableGatewayBatteryStateObservable_setValue(long jarg1, WritableGatewayBatteryStateObservable jarg1_, long jarg2, GatewayBatteryState jarg2_);
  public final static native long WritableGatewayBatteryStateObservable_SWIGUpcast(long jarg1);
  public final static native void WritableIntObservable_setValue(long jarg1, WritableIntObservable jarg1_, int jarg2);
  public final static native long WritableIntObservable_SWIGUpcast(long jarg1);
  public final static native void WritableLongObservable_setValue(long jarg1, WritableLongObservable jarg1_, long jarg2);
  public final static native long WritableLongObservable_SWIGUpcast(long jarg1);

  public final static native void WritableStringObservable_setValue(long jarg1, WritableStringObservable jarg1_, String jarg2);
  public final static native long WritableStringObservable_SWIGUpcast(long jarg1);

  /**
   * Each delete_ entry frees the native object at the given address. A proxy that owns its object
   * calls it once and then has to drop the address, or a later call would free the same memory
   * again. Deleting a SharedPtr wrapper, such as delete_CharacteristicSharedPtr, is a separate
   * entry from deleting the object itself, such as delete_Characteristic.
   */
  public final static native void delete_DestroyCallback(long jarg1);
  public final static native void delete_DeleteListener(long jarg1);
  public final static native void delete_Cancellable(long jarg1);
  public final static native void delete_CancellableSharedPtr(long jarg1);
  public final static native void delete_CharacteristicCallback(long jarg1);
  public final static native void delete_CharacteristicConfiguration(long jarg1);
  public final static native void delete_CharacteristicConfigurations(long jarg1);
  public final static native void delete_CharacteristicIOStrategies(long jarg1);
  public final static native void delete_CharacteristicIOStrategySet(long jarg1);
  public final static native void delete_CharacteristicProperties(long jarg1);
  public final static native void delete_CharacteristicPropertySet(long jarg1);
  public final static native void delete_CharacteristicSharedPtrVector(long jarg1);
  public final static native void delete_CharacteristicSharedPtr(long jarg1);
  public final static native void delete_Characteristic(long jarg1);
  public final static native void delete_GattStateListener(long jarg1);
  public final static native void delete_Gatt(long jarg1);
  public final static native void delete_GattSharedPtr(long jarg1);
  public final static native void delete_BluetoothDevice(long jarg1);
  public final static native void delete_BluetoothDeviceSharedPtr(long jarg1);
  public final static native void delete_BleScanResult(long jarg1);
  public final static native void delete_BleScannerEventListener(long jarg1);
  public final static native void delete_BleScanner(long jarg1);
  public final static native void delete_BleScannerSharedPtr(long jarg1);
  public final static native void delete_BleTransportTest(long jarg1);
  public final static native void delete_BluetoothAdapter(long jarg1);
  public final static native long new_BluetoothAdapterSharedPtr();
  public final static native void delete_BluetoothAdapterSharedPtr(long jarg1);
  public final static native void delete_BaseBleScanner(long jarg1);
  public final static native void delete_SuperBaseBleScanner(long jarg1);
  public final static native void delete_SubscriptionPtr(long jarg1);
  public final static native void delete_Subscription(long jarg1);
  public final static native void delete_MqFactory(long jarg1);
  public final static native void delete_NativeMqFactory(long jarg1);
  public final static native void delete_Mq(long jarg1);
  public final static native void delete_MqSharedPtr(long jarg1);
  public final static native void delete_MqFactorySharedPtr(long jarg1);
  public final static native void delete_NativeMqFactorySharedPtr(long jarg1);
  public final static native void delete_NetworkConnectivityMonitorSharedPtr(long jarg1);
  public final static native void delete_NetworkConnectivityMonitor(long jarg1);
  public final static native void delete_Jmq(long jarg1);
  public final static native void delete_JRoutineWrapper(long jarg1);
  public final static native void delete_StringObserver(long jarg1);
  public final static native void delete_StringVector(long jarg1);
  public final static native void delete_BoolObserver(long jarg1);
  public final static native void delete_IntObserver(long jarg1);
  public final static native void delete_LongObserver(long jarg1);
  public final static native void delete_FloatObserver(long jarg1);
  public final static native void delete_GatewayBatteryStateObserver(long jarg1);
  public final static native void delete_GatewayBatteryState(long jarg1);
  public final static native void delete_KeyValueStoragePtr(long jarg1);
  public final static native void delete_KeyValueStorage(long jarg1);
  public final static native void delete_AzureCloudClient(long jarg1);
  public final static native void delete_AzureCloudClientPtr(long jarg1);
  public final static native void delete_JAzureCloudClient(long jarg1);
  public final static native void delete_AzureIoTMessage(long jarg1);
  public final static native void delete_AzureIoTMessageCallback(long jarg1);
  public final static native void delete_AzureIoTTwinCallback(long jarg1);
  public final static native void delete_CloudClientConfiguration(long jarg1);
  public final static native void delete_CloudClientConfiguration_Builder(long jarg1);
  public final static native void delete_CloudClientFactory(long jarg1);
  public final static native void delete_CloudClientFactoryPtr(long jarg1);
  public final static native void delete_JCloudClientFactory(long jarg1);
  public final static native void delete_HttpHeaders(long jarg1);
  public final static native void delete_HeadersMap(long jarg1);
  public final static native void delete_RawData(long jarg1);
  public final static native void delete_HttpRequestPtr(long jarg1);
  public final static native void delete_HttpRequest(long jarg1);
  public final static native void delete_RawDataStdSharedPtr(long jarg1);
  public final static native void delete_HttpResponsePtr(long jarg1);
  public final static native void delete_HttpResponse(long jarg1);
  public final static native void delete_HttpCallPtr(long jarg1);
  public final static native void delete_HttpClientPtr(long jarg1);
  public final static native void delete_HttpCall(long jarg1);
  public final static native void delete_HttpClient(long jarg1);
  public final static native void delete_JHttpCall(long jarg1);
  public final static native void delete_JHttpClient(long jarg1);
  public final static native void delete_HttpCallResult(long jarg1);
  public final static native void delete_HttpCallResultObserver(long jarg1);
  public final static native void delete_BatteryState(long jarg1);
  public final static native void delete_BatteryStateMonitorSharedPtr(long jarg1);
  public final static native void delete_BatteryStateMonitor(long jarg1);
  public final static native void delete_JBatteryStateMonitor(long jarg1);
  public final static native void delete_Version(long jarg1);
  public final static native void delete_FileSystemManagerSharedPtr(long jarg1);
  public final static native void delete_FileSystemManager(long jarg1);
  public final static native void delete_ObservableGatewayNetworkConnectionState(long jarg1);
  public final static native void delete_GatewayNetworkConnectionState(long jarg1);
  public final static native void delete_GatewayNetworkConnectionStatePtrObserver(long jarg1);
  public final static native void delete_Uuid(long jarg1);
  public final static native void delete_ErrorSharedPtr(long jarg1);
  public final static native void delete_Error(long jarg1);
  public final static native void delete_TcpConnectionSharedPtr(long jarg1);
  public final static native void delete_TcpConnection(long jarg1);
  public final static native void delete_TcpConnectionFactorySharedPtr(long jarg1);
  public final static native void delete_TcpConnectionCallback(long jarg1);
  public final static native void delete_TcpConnectionFactory(long jarg1);
  public final static native void delete_TcpErrorPtr(long jarg1);
  public final static native void delete_TcpError(long jarg1);
  public final static native void delete_SerialPortSharedScannerPtr(long jarg1);
  public final static native void delete_SerialPortSharedScanner(long jarg1);
  public final static native void delete_SerialPort(long jarg1);
  public final static native void delete_SerialPortAdapter(long jarg1);
  public final static native void delete_SerialPortAdapterSharedPtr(long jarg1);
  public final static native void delete_SerialPortDevice(long jarg1);
  public final static native void delete_SerialPortScanner(long jarg1);
  public final static native void delete_SerialPortScannerEventListener(long jarg1);
  public final static native void delete_SerialPortScannerSharedPtr(long jarg1);
  public final static native void delete_BaseSerialPortScanner(long jarg1);
  public final static native void delete_SuperBaseSerialPortScanner(long jarg1);
  public final static native void delete_TransportTypeVector(long jarg1);
  public final static native void delete_TimePhysicalValue(long jarg1);
  public final static native void delete_TimeSource(long jarg1);
  public final static native void delete_Time(long jarg1);
  public final static native void delete_MessagePrinter(long jarg1);
  public final static native void delete_FilteringPrinter(long jarg1);
  public final static native void delete_CompositePrinter(long jarg1);
  public final static native void delete_ObservableFloat(long jarg1);
  public final static native void delete_ObservableFloatVariable(long jarg1);
  public final static native void delete_WritableFloatObservable(long jarg1);
  public final static native void delete_ObservableBool(long jarg1);
  public final static native void delete_ObservableBoolVariable(long jarg1);
  public final static native void delete_WritableBoolObservable(long jarg1);
  public final static native void delete_ObservableInt(long jarg1);
  public final static native void delete_ObservableIntVariable(long jarg1);
  public final static native void delete_WritableIntObservable(long jarg1);
  public final static native void delete_ObservableLong(long jarg1);
  public final static native void delete_ObservableLongVariable(long jarg1);
  public final static native void delete_WritableLongObservable(long jarg1);
  public final static native void delete_ObservableString(long jarg1);
  public final static native void delete_ObservableStringVariable(long jarg1);
  public final static native void delete_WritableStringObservable(long jarg1);
  public final static native void delete_ObservableGatewayBatteryState(long jarg1);
  public final static native void delete_ObservableGatewayBatteryStateVariable(long jarg1);
  public final static native void delete_WritableGatewayBatteryStateObservable(long jarg1);
  public final static native void delete_CloudConnectionStateObserver(long jarg1);
  public final static native void delete_PlatformDeviceInfoVector(long jarg1);
  public final static native void delete_PlatformDeviceInfo(long jarg1);
  public final static native void delete_ObservableCloudConnectionState(long jarg1);
  public final static native void delete_DeviceCloudConnectionState(long jarg1);
  public final static native void delete_ObservableWorkingStateStatus(long jarg1);
  public final static native void delete_WorkingStateStatusObserver(long jarg1);
  public final static native void delete_ObservableHttpCallResult(long jarg1);
  public final static native void delete_GwApplication(long jarg1);
  public final static native void delete_GwApplicationImpl(long jarg1);
  public final static native void delete_DevicesSharedPtr(long jarg1);
  public final static native void delete_Devices(long jarg1);
  public final static native void delete_GwStateSharedPtr(long jarg1);
  public final static native void delete_GwState(long jarg1);
  public final static native void delete_GwStateAuthenticating(long jarg1);
  public final static native void delete_GwStateIdle(long jarg1);
  public final static native void delete_GwStateUserCredentialsRequired(long jarg1);
  public final static native void delete_GwStateWorking(long jarg1);
  public final static native void delete_GwEnvironmentSharedPtr(long jarg1);
  public final static native void delete_GwEnvironment(long jarg1);
  public final static native void delete_GwStateVisitor(long jarg1);
  public final static native void delete_ObservableGwStatePtr(long jarg1);
  public final static native void delete_GwStatePtrObserver(long jarg1);
  public final static native void delete_DevicesListener(long jarg1);
  public final static native void delete_LogMessage(long jarg1);
  public final static native void delete_UiEventLogCachePrinter(long jarg1);
  public final static native void delete_UiLogCacheEvent(long jarg1);
  public final static native void delete_LogMessageVector(long jarg1);
  public final static native void delete_UiLogCacheEventListener(long jarg1);
  public final static native void delete_RawDataPtr(long jarg1);
  public final static native void delete_Action(long jarg1);
  public final static native void delete_LogMessageEventListener(long jarg1);
  /**
   * gwLog and gwLogTimeSource return addresses of process-wide native objects. Each _get entry
   * reads a native constant, and utag builds a String from a String and an int. version returns an
   * address.
   */
  public final static native long gwLog();
  public final static native long gwLogTimeSource();
  public final static native long DEFAULT_CONFIGURATIONS_get();
  public final static native String utag(String jarg1, int jarg2);
  public final static native long SERVICE_ID_get();
  public final static native long CDG_CHANNEL_ID_IN_OUT_get();
  public final static native long CDG_CHANNEL_ID_IN_get();
  public final static native long CDG_CHANNEL_ID_OUT_get();
  public final static native long UDG_CHANNEL_ID_get();
  public final static native long version();

  /**
   * Builds a native Action with no arguments. copyShared takes two CancellableSharedPtr
   * address-plus-proxy pairs.
   */
  public final static native long new_Action();
  public final static native void copyShared(long jarg1, CancellableSharedPtr jarg1_, long jarg2, CancellableSharedPtr jarg2_);
  /**
   * The makeShared overloads come in pairs per type, from Characteristic to Devices: the
   * even-numbered one takes the object plus a DeleteListener and the next odd-numbered one takes
   * the object alone. For example __SWIG_2 takes a Characteristic and a DeleteListener, while
   * __SWIG_3 takes only the Characteristic. Each returns the address of a new shared pointer.
   */
  public final static native long makeShared__SWIG_2(long jarg1, Characteristic jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_3(long jarg1, Characteristic jarg1_);
  public final static native long makeShared__SWIG_4(long jarg1, Gatt jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_5(long jarg1, Gatt jarg1_);
  public final static native long makeShared__SWIG_6(long jarg1, BluetoothDevice jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_7(long jarg1, BluetoothDevice jarg1_);
  public final static native long makeShared__SWIG_8(long jarg1, BleScanner jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_9(long jarg1, BleScanner jarg1_);
  public final static native long makeShared__SWIG_10(long jarg1, BluetoothAdapter jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_11(long jarg1, BluetoothAdapter jarg1_);
  public final static native long makeShared__SWIG_12(long jarg1, Cancellable jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_13(long jarg1, Cancellable jarg1_);
  public final static native long makeShared__SWIG_14(long jarg1, Mq jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_15(long jarg1, Mq jarg1_);
  public final static native long makeShared__SWIG_16(long jarg1, MqFactory jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_17(long jarg1, MqFactory jarg1_);
  public final static native long makeShared__SWIG_18(long jarg1, Subscription jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_19(long jarg1, Subscription jarg1_);
  public final static native long makeShared__SWIG_20(long jarg1, KeyValueStorage jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_21(long jarg1, KeyValueStorage jarg1_);
  public final static native long makeShared__SWIG_22(long jarg1, AzureCloudClient jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_23(long jarg1, AzureCloudClient jarg1_);
  public final static native long makeShared__SWIG_24(long jarg1, CloudClientFactory jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_25(long jarg1, CloudClientFactory jarg1_);
  public final static native long makeShared__SWIG_26(long jarg1, RawData jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_27(long jarg1, RawData jarg1_);
  public final static native long makeShared__SWIG_28(long jarg1, HttpRequest jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_29(long jarg1, HttpRequest jarg1_);
  public final static native long makeShared__SWIG_30(long jarg1, HttpResponse jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_31(long jarg1, HttpResponse jarg1_);
  public final static native long makeShared__SWIG_32(long jarg1, HttpCall jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_33(long jarg1, HttpCall jarg1_);
  public final static native long makeShared__SWIG_34(long jarg1, HttpClient jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_35(long jarg1, HttpClient jarg1_);
  public final static native long makeShared__SWIG_36(long jarg1, BatteryStateMonitor jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_37(long jarg1, BatteryStateMonitor jarg1_);
  public final static native long makeShared__SWIG_38(long jarg1, FileSystemManager jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_39(long jarg1, FileSystemManager jarg1_);
  public final static native long makeShared__SWIG_40(long jarg1, NetworkConnectivityMonitor jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_41(long jarg1, NetworkConnectivityMonitor jarg1_);
  public final static native long makeShared__SWIG_42(long jarg1, Error jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_43(long jarg1, Error jarg1_);
  public final static native long makeShared__SWIG_44(long jarg1, TcpError jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_45(long jarg1, TcpError jarg1_);
  public final static native long makeShared__SWIG_46(long jarg1, TcpConnectionFactory jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_47(long jarg1, TcpConnectionFactory jarg1_);
  public final static native long makeShared__SWIG_48(long jarg1, TcpConnection jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_49(long jarg1, TcpConnection jarg1_);
  public final static native long makeShared__SWIG_50(long jarg1, SerialPortScanner jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_51(long jarg1, SerialPortScanner jarg1_);
  public final static native long makeShared__SWIG_52(long jarg1, SerialPortAdapter jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_53(long jarg1, SerialPortAdapter jarg1_);
  public final static native long makeShared__SWIG_54(long jarg1, GwEnvironment jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_55(long jarg1, GwEnvironment jarg1_);
  public final static native long makeShared__SWIG_56(long jarg1, GwState jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_57(long jarg1, GwState jarg1_);
  public final static native long makeShared__SWIG_58(long jarg1, Devices jarg1_, long jarg2, DeleteListener jarg2_);
  public final static native long makeShared__SWIG_59(long jarg1, Devices jarg1_);

  /**
   * One dereferenceShared overload per shared-pointer type, picked by the proxy's static type,
   * each returning the address of the object it points to.
   */
  public final static native long dereferenceShared__SWIG_1(long jarg1, CharacteristicSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_2(long jarg1, GattSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_3(long jarg1, BluetoothDeviceSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_4(long jarg1, BleScannerSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_5(long jarg1, BluetoothAdapterSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_6(long jarg1, CancellableSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_7(long jarg1, MqSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_8(long jarg1, SubscriptionPtr jarg1_);
  public final static native long dereferenceShared__SWIG_9(long jarg1, KeyValueStoragePtr jarg1_);
  public final static native long dereferenceShared__SWIG_10(long jarg1, AzureCloudClientPtr jarg1_);
  public final static native long dereferenceShared__SWIG_11(long jarg1, CloudClientFactoryPtr jarg1_);
  public final static native long dereferenceShared__SWIG_12(long jarg1, RawDataStdSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_13(long jarg1, HttpRequestPtr jarg1_);
  public final static native long dereferenceShared__SWIG_14(long jarg1, HttpResponsePtr jarg1_);
  public final static native long dereferenceShared__SWIG_15(long jarg1, HttpCallPtr jarg1_);
  public final static native long dereferenceShared__SWIG_16(long jarg1, HttpClientPtr jarg1_);
  public final static native long dereferenceShared__SWIG_17(long jarg1, BatteryStateMonitorSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_18(long jarg1, FileSystemManagerSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_19(long jarg1, NetworkConnectivityMonitorSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_20(long jarg1, ErrorSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_21(long jarg1, TcpErrorPtr jarg1_);
  public final static native long dereferenceShared__SWIG_22(long jarg1, TcpConnectionFactorySharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_23(long jarg1, TcpConnectionSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_24(long jarg1, SerialPortScannerSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_25(long jarg1, SerialPortAdapterSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_26(long jarg1, GwEnvironmentSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_27(long jarg1, GwStateSharedPtr jarg1_);
  public final static native long dereferenceShared__SWIG_28(long jarg1, DevicesSharedPtr jarg1_);

  /**
   * The new_ entries each build a native object and return its address for a proxy to wrap. Those
   * for shared pointers take no arguments.
   */
  public final static native long new_AzureCloudClientPtr();
  public final static native long new_AzureIoTMessageCallback();
  public final static native long new_AzureIoTTwinCallback();
  public final static native long new_BatteryStateMonitorSharedPtr();
  public final static native long new_BleScanner();
  public final static native long new_BleScannerEventListener();
  public final static native long new_BleScannerSharedPtr();
  /**
   * BleTransportTest is built from a GattSharedPtr and an MqFactorySharedPtr. Characteristic is
   * built from one configuration and Gatt from a list of them.
   */
  public final static native long new_BleTransportTest(long jarg1, GattSharedPtr jarg1_, long jarg2, MqFactorySharedPtr jarg2_);
  public final static native long new_BluetoothAdapter();
  public final static native long new_BluetoothDevice();
  public final static native long new_BluetoothDeviceSharedPtr();
  public final static native long new_BoolObserver();
  public final static native long new_Cancellable();
  public final static native long new_CancellableSharedPtr();
  public final static native long new_Characteristic(long jarg1, CharacteristicConfiguration jarg1_);
  public final static native long new_CharacteristicCallback();
  public final static native long new_CharacteristicSharedPtr();
  public final static native long new_CloudClientConfiguration();
  public final static native long new_CloudClientConfiguration_Builder();
  public final static native long new_CloudClientFactoryPtr();
  public final static native long new_CloudConnectionStateObserver();
  public final static native long new_CompositePrinter();
  public final static native long new_DeleteListener();
  public final static native long new_DestroyCallback();
  public final static native long new_DevicesListener();
  public final static native long new_DevicesSharedPtr();
  public final static native long new_ErrorSharedPtr();
  public final static native long new_FileSystemManager();
  public final static native long new_FileSystemManagerSharedPtr();
  /**
   * __SWIG_0 wraps another MessagePrinter alone; __SWIG_1 also takes an int level.
   */
  public final static native long new_FilteringPrinter__SWIG_0(long jarg1, MessagePrinter jarg1_);
  public final static native long new_FilteringPrinter__SWIG_1(long jarg1, MessagePrinter jarg1_, int jarg2);
  public final static native long new_FloatObserver();
  public final static native long new_GatewayBatteryStateObserver();
  public final static native long new_GatewayNetworkConnectionStatePtrObserver();
  public final static native long new_Gatt(long jarg1, CharacteristicConfigurations jarg1_);
  public final static native long new_GattSharedPtr();
  public final static native long new_GattStateListener();
  public final static native long new_GwEnvironment();
  public final static native long new_GwEnvironmentSharedPtr();
  public final static native long new_GwStateAuthenticating();
  public final static native long new_GwStatePtrObserver();
  public final static native long new_GwStateSharedPtr();
  public final static native long new_GwStateVisitor();
  public final static native long new_HttpCallPtr();
  public final static native long new_HttpCallResultObserver();
  public final static native long new_HttpClientPtr();
  public final static native long new_HttpRequestPtr();
  public final static native long new_HttpResponsePtr();
  public final static native long new_IntObserver();
  /**
   * JAzureCloudClient is built from an MqSharedPtr and JHttpCall from a request pointer, each as
   * address plus proxy.
   */
  public final static native long new_JAzureCloudClient(long jarg1, MqSharedPtr jarg1_);
  public final static native long new_JBatteryStateMonitor();
  public final static native long new_JCloudClientFactory();
  public final static native long new_JHttpCall(long jarg1, HttpRequestPtr jarg1_);
  public final static native long new_JHttpClient();
  public final static native long new_KeyValueStorage();
  public final static native long new_KeyValueStoragePtr();
  public final static native long new_LogMessageEventListener();
  public final static native long new_LongObserver();
  public final static native long new_MessagePrinter();
  public final static native long new_MqFactory();
  public final static native long new_MqFactorySharedPtr();
  public final static native long new_MqSharedPtr();
  public final static native long new_NativeMqFactory();
  public final static native long new_NativeMqFactorySharedPtr();
  public final static native long new_NetworkConnectivityMonitor();
  public final static native long new_NetworkConnectivityMonitorSharedPtr();
  /**
   * Each ObservableXVariable has four constructors: an int only, no arguments, a value plus an
   * int, or a value only.
   */
  public final static native long new_ObservableBoolVariable__SWIG_0(int jarg1);
  public final static native long new_ObservableBoolVariable__SWIG_1();
  public final static native long new_ObservableBoolVariable__SWIG_2(boolean jarg1, int jarg2);
  public final static native long new_ObservableBoolVariable__SWIG_3(boolean jarg1);
  public final static native long new_ObservableFloatVariable__SWIG_0(int jarg1);
  public final static native long new_ObservableFloatVariable__SWIG_1();
  public final static native long new_ObservableFloatVariable__SWIG_2(float jarg1, int jarg2);
  public final static native long new_ObservableFloatVariable__SWIG_3(float jarg1);
  public final static native long new_ObservableGatewayBatteryStateVariable__SWIG_0(int jarg1);
  public final static native long new_ObservableGatewayBatteryStateVariable__SWIG_1();
  public final static native long new_ObservableGatewayBatteryStateVariable__SWIG_2(long jarg1, GatewayBatteryState jarg1_, int jarg2);
  public final static native long new_ObservableGatewayBatteryStateVariable__SWIG_3(long jarg1, GatewayBatteryState jarg1_);
  public final static native long new_ObservableIntVariable__SWIG_0(int jarg1);
  public final static native long new_ObservableIntVariable__SWIG_1();
  public final static native long new_ObservableIntVariable__SWIG_2(int jarg1, int jarg2);
  public final static native long new_ObservableIntVariable__SWIG_3(int jarg1);
  public final static native long new_ObservableLongVariable__SWIG_0(int jarg1);
  public final static native long new_ObservableLongVariable__SWIG_1();
  public final static native long new_ObservableLongVariable__SWIG_2(long jarg1, int jarg2);
  public final static native long new_ObservableLongVariable__SWIG_3(long jarg1);
  public final static native long new_ObservableStringVariable__SWIG_0(int jarg1);
  public final static native long new_ObservableStringVariable__SWIG_1();
  public final static native long new_ObservableStringVariable__SWIG_2(String jarg1, int jarg2);
  public final static native long new_ObservableStringVariable__SWIG_3(String jarg1);
  public final static native long new_SerialPortAdapter();
  public final static native long new_SerialPortAdapterSharedPtr();
  public final static native long new_SerialPortScannerEventListener();
  public final static native long new_SerialPortScannerSharedPtr();
  public final static native long new_SerialPortSharedScannerPtr();
  public final static native long new_StringObserver();
  public final static native long new_Subscription();
  public final static native long new_SubscriptionPtr();
  public final static native long new_TcpConnection();
  public final static native long new_TcpConnectionCallback();
  public final static native long new_TcpConnectionFactory();
  public final static native long new_TcpConnectionFactorySharedPtr();
  public final static native long new_TcpConnectionSharedPtr();
  public final static native long new_TcpErrorPtr();
  /**
   * TcpError has five constructors, each starting with an int. The others add one or two strings,
   * with or without an underlying ErrorSharedPtr.
   */
  public final static native long new_TcpError__SWIG_0();
  public final static native long new_TcpError__SWIG_1(int jarg1, String jarg2, String jarg3, long jarg4, ErrorSharedPtr jarg4_);
  public final static native long new_TcpError__SWIG_2(int jarg1, String jarg2, String jarg3);
  public final static native long new_TcpError__SWIG_3(int jarg1, String jarg2, long jarg3, ErrorSharedPtr jarg3_);
  public final static native long new_TcpError__SWIG_4(int jarg1, String jarg2);
  public final static native long new_TimeSource();
  /**
   * __SWIG_0 builds a Time with no arguments; __SWIG_1 takes a long and an int.
   */
  public final static native long new_Time__SWIG_0();
  public final static native long new_Time__SWIG_1(long jarg1, int jarg2);
  public final static native long new_UiLogCacheEventListener();
  public final static native long new_WorkingStateStatusObserver();

  /**
   * Private, so only the static initializer can run it, which happens once per class
   * initialization.
   */
  private final static native void swig_module_init();
}
