/*
 * Stand-in for the native gw-core library, which can't be had and would outgrow all its callers.
 * libjgw-core.so, generated from jgwcoreJNI.java by gen_jni.py, forwards each native of jgwcoreJNI
 * to the static method of the same name and signature here; only the natives the app reaches are
 * here, and any other one throws UnsupportedOperationException. Pointers are handles (Handles.kt);
 * the gateway's behaviour is in Core.kt.
 */
@file:Suppress("FunctionName", "UNUSED_PARAMETER", "unused")

package gwcore.standin

import com.albenor.platform.gwcore.core.*
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements the JNI natives on top of the handle table in Handles: a pointer passed in or handed
 * back is a key into that table, and the accessors read fields of the Kotlin object stored under
 * it. A director's new_ native stores a Peer, and its director_connect native then ties the Java
 * object to that Peer, so the constructor must run first. Shared pointers are Shared entries made
 * by Handles.share and dropped by the delete_*SharedPtr natives. copyOf makes a new entry on the
 * same counted block, so what it keeps or returns outlives the caller's own delete. Calls back
 * into Java go straight to the SwigDirector_ static methods of jgwcoreJNI.
 */
object Natives {
    /** The composite printer that jgwcore.gwLog() hands out: every core log line goes through it. */
    class Composite {
        val printers = CopyOnWriteArrayList<Any>()
    }

    /** A director whose native half keeps an observable the Java half writes (the monitors). */
    class MonitorPeer<T>(initial: T, deliver: (Any, T) -> Unit) : Peer() {
        val observable = Observable(initial, deliver)
    }

    /** The native half of a JHttpCall: its request, and where its result and destruction go. */
    class CallPeer(val request: Long) : Peer() {
        @Volatile var onResult: ((CallResult) -> Unit)? = null
        @Volatile var onDestroy: DestroyCallback? = null
    }

    val gwLogPrinter = Composite()
    private val gwLogHandle = Handles.put(gwLogPrinter)

    private fun peer(handle: Long) = Handles.at<Peer>(handle)
    private fun newPeer() = Handles.put(Peer())
    private fun copyOf(shared: Long): Long = Handles.share(0).also { if (shared != 0L) Handles.copy(shared, it) }
    private fun state(handle: Long) = Handles.at<CoreState>(handle)
    private fun <T> value(handle: Long): Observable<T> = Handles.at(handle)

    fun <T> monitorObservable(monitorShared: Long): Observable<T> = Handles.at<MonitorPeer<T>>(Handles.target(monitorShared)).observable

    fun onCallResult(call: JHttpCall, consumer: (CallResult) -> Unit) {
        Handles.at<CallPeer>(callHandle(call)).onResult = consumer
    }

    fun destroyCall(call: JHttpCall) {
        Handles.at<CallPeer>(callHandle(call)).onDestroy?.let { jgwcoreJNI.SwigDirector_DestroyCallback_onDestroy(it) }
    }

    private val callHandles = java.util.Collections.synchronizedMap(java.util.WeakHashMap<JHttpCall, Long>())
    private fun callHandle(call: JHttpCall) = callHandles[call]!!

    /** Keeps the core's own reference to what a Java call handed back. */
    fun keep(shared: Long) = copyOf(shared)

    /**
     * This body is empty. The JNI function that SWIG generates for a module with directors caches
     * the jgwcoreJNI class and the method IDs of its SwigDirector_ callbacks. This stub needs
     * neither, because it calls those static methods directly from Kotlin.
     */
    @JvmStatic fun swig_module_init() {}

    // Directors: the native half of each Java subclass

    @JvmStatic fun new_MessagePrinter() = newPeer()
    /**
     * memOwn is ignored here, as in every director_connect below: the Java object is held strongly
     * unless weak is set. SWIG's director instead also holds it through a weak global reference
     * when memOwn is false.
     */
    @JvmStatic fun MessagePrinter_director_connect(obj: MessagePrinter, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun MessagePrinter_change_ownership(obj: MessagePrinter, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_GwEnvironment() = newPeer()
    @JvmStatic fun GwEnvironment_director_connect(obj: GwEnvironment, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun GwEnvironment_change_ownership(obj: GwEnvironment, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_MqFactory() = newPeer()
    @JvmStatic fun MqFactory_director_connect(obj: MqFactory, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun MqFactory_change_ownership(obj: MqFactory, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_Jmq__SWIG_0(name: String) = newPeer()
    /**
     * This upcast and the other SWIGUpcast natives return the handle unchanged, because one handle
     * names the object under all of its types. SWIG's generated upcast performs a C++ cast, which
     * can offset the pointer under multiple inheritance.
     */
    @JvmStatic fun Jmq_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun Jmq_director_connect(obj: Jmq, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun Jmq_change_ownership(obj: Jmq, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_Cancellable() = newPeer()
    @JvmStatic fun Cancellable_director_connect(obj: Cancellable, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun Cancellable_change_ownership(obj: Cancellable, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_KeyValueStorage() = newPeer()
    @JvmStatic fun KeyValueStorage_director_connect(obj: KeyValueStorage, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun KeyValueStorage_change_ownership(obj: KeyValueStorage, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_FileSystemManager() = newPeer()
    @JvmStatic fun FileSystemManager_director_connect(obj: FileSystemManager, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun FileSystemManager_change_ownership(obj: FileSystemManager, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_BluetoothAdapter() = newPeer()
    @JvmStatic fun BluetoothAdapter_director_connect(obj: BluetoothAdapter, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun BluetoothAdapter_change_ownership(obj: BluetoothAdapter, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_JCloudClientFactory() = newPeer()
    @JvmStatic fun JCloudClientFactory_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun JCloudClientFactory_director_connect(obj: JCloudClientFactory, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun JCloudClientFactory_change_ownership(obj: JCloudClientFactory, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_JHttpClient() = newPeer()
    @JvmStatic fun JHttpClient_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun JHttpClient_director_connect(obj: JHttpClient, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun JHttpClient_change_ownership(obj: JHttpClient, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_JHttpCall(request: Long, requestObj: HttpRequestPtr) = Handles.put(CallPeer(copyOf(request)))
    @JvmStatic fun JHttpCall_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun JHttpCall_director_connect(obj: JHttpCall, cptr: Long, memOwn: Boolean, weak: Boolean) {
        peer(cptr).connect(obj, weak)
        callHandles[obj] = cptr
    }
    @JvmStatic fun JHttpCall_change_ownership(obj: JHttpCall, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_DestroyCallback() = newPeer()
    @JvmStatic fun DestroyCallback_director_connect(obj: DestroyCallback, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun DestroyCallback_change_ownership(obj: DestroyCallback, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_JBatteryStateMonitor() = Handles.put(MonitorPeer(BatteryValue(false, 0), Deliver.battery))
    @JvmStatic fun JBatteryStateMonitor_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun JBatteryStateMonitor_director_connect(obj: JBatteryStateMonitor, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun JBatteryStateMonitor_change_ownership(obj: JBatteryStateMonitor, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_NetworkConnectivityMonitor() = Handles.put(MonitorPeer(NetworkValue(false, 0), Deliver.network))
    @JvmStatic fun NetworkConnectivityMonitor_director_connect(obj: NetworkConnectivityMonitor, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun NetworkConnectivityMonitor_change_ownership(obj: NetworkConnectivityMonitor, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_GwStatePtrObserver() = newPeer()
    @JvmStatic fun GwStatePtrObserver_director_connect(obj: GwStatePtrObserver, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun GwStatePtrObserver_change_ownership(obj: GwStatePtrObserver, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_GwStateVisitor() = newPeer()
    @JvmStatic fun GwStateVisitor_director_connect(obj: GwStateVisitor, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun GwStateVisitor_change_ownership(obj: GwStateVisitor, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_UiLogCacheEventListener() = newPeer()
    @JvmStatic fun UiLogCacheEventListener_director_connect(obj: UiLogCacheEventListener, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun UiLogCacheEventListener_change_ownership(obj: UiLogCacheEventListener, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_StringObserver() = newPeer()
    @JvmStatic fun StringObserver_director_connect(obj: StringObserver, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun StringObserver_change_ownership(obj: StringObserver, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_BoolObserver() = newPeer()
    @JvmStatic fun BoolObserver_director_connect(obj: BoolObserver, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun BoolObserver_change_ownership(obj: BoolObserver, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_WorkingStateStatusObserver() = newPeer()
    @JvmStatic fun WorkingStateStatusObserver_director_connect(obj: WorkingStateStatusObserver, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun WorkingStateStatusObserver_change_ownership(obj: WorkingStateStatusObserver, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_DevicesListener() = newPeer()
    @JvmStatic fun DevicesListener_director_connect(obj: DevicesListener, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun DevicesListener_change_ownership(obj: DevicesListener, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)

    @JvmStatic fun new_DeleteListener() = newPeer()
    @JvmStatic fun DeleteListener_director_connect(obj: DeleteListener, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun DeleteListener_change_ownership(obj: DeleteListener, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_BleScanner() = Handles.put(ScannerPeer())
    @JvmStatic fun BleScanner_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun BaseBleScanner_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun BleScanner_director_connect(obj: BleScanner, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun BleScanner_change_ownership(obj: BleScanner, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_BluetoothDevice() = newPeer()
    @JvmStatic fun BluetoothDevice_director_connect(obj: BluetoothDevice, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun BluetoothDevice_change_ownership(obj: BluetoothDevice, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_Gatt(configurations: Long, obj: CharacteristicConfigurations) = Handles.put(GattPeer(configurations))
    @JvmStatic fun Gatt_director_connect(obj: Gatt, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun Gatt_change_ownership(obj: Gatt, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)
    @JvmStatic fun new_Characteristic(configuration: Long, obj: CharacteristicConfiguration) = Handles.put(CharacteristicPeer(configuration))
    @JvmStatic fun Characteristic_director_connect(obj: Characteristic, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun Characteristic_change_ownership(obj: Characteristic, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)

    @JvmStatic fun new_JAzureCloudClient(mq: Long, obj: MqSharedPtr) = Handles.put(CloudPeer())
    @JvmStatic fun JAzureCloudClient_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun JAzureCloudClient_director_connect(obj: JAzureCloudClient, cptr: Long, memOwn: Boolean, weak: Boolean) = peer(cptr).connect(obj, weak)
    @JvmStatic fun JAzureCloudClient_change_ownership(obj: JAzureCloudClient, cptr: Long, take: Boolean) = peer(cptr).own(obj, take)

    // Shared pointers

    @JvmStatic fun makeShared__SWIG_3(cptr: Long, obj: Characteristic) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_4(cptr: Long, obj: Gatt, listener: Long, listenerObj: DeleteListener) = Handles.share(cptr, listenerObj)
    @JvmStatic fun makeShared__SWIG_7(cptr: Long, obj: BluetoothDevice) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_8(cptr: Long, obj: BleScanner, listener: Long, listenerObj: DeleteListener) = Handles.share(cptr, listenerObj)
    @JvmStatic fun makeShared__SWIG_11(cptr: Long, obj: BluetoothAdapter) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_13(cptr: Long, obj: Cancellable) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_15(cptr: Long, obj: Mq) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_17(cptr: Long, obj: MqFactory) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_21(cptr: Long, obj: KeyValueStorage) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_25(cptr: Long, obj: CloudClientFactory) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_27(cptr: Long, obj: RawData?) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_31(cptr: Long, obj: HttpResponse) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_35(cptr: Long, obj: HttpClient) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_37(cptr: Long, obj: BatteryStateMonitor) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_39(cptr: Long, obj: FileSystemManager) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_41(cptr: Long, obj: NetworkConnectivityMonitor) = Handles.share(cptr)
    @JvmStatic fun makeShared__SWIG_55(cptr: Long, obj: GwEnvironment) = Handles.share(cptr)
    @JvmStatic fun copyShared(left: Long, leftObj: CancellableSharedPtr, right: Long, rightObj: CancellableSharedPtr) = Handles.copy(left, right)
    @JvmStatic fun dereferenceShared__SWIG_12(shared: Long, obj: RawDataStdSharedPtr) = Handles.target(shared)
    @JvmStatic fun dereferenceShared__SWIG_13(shared: Long, obj: HttpRequestPtr) = Handles.target(shared)
    @JvmStatic fun dereferenceShared__SWIG_27(shared: Long, obj: GwStateSharedPtr) = Handles.target(shared)
    @JvmStatic fun dereferenceShared__SWIG_28(shared: Long, obj: DevicesSharedPtr) = Handles.target(shared)
    @JvmStatic fun new_HttpResponsePtr() = Handles.share(0)
    @JvmStatic fun delete_CharacteristicSharedPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_GattSharedPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_BluetoothDeviceSharedPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_BleScannerSharedPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_CancellableSharedPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_SubscriptionPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_RawDataStdSharedPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_HttpRequestPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_HttpResponsePtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_GwStateSharedPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_DevicesSharedPtr(shared: Long) = Handles.release(shared)
    @JvmStatic fun delete_GwEnvironmentSharedPtr(shared: Long) = Handles.release(shared)

    // Mq

    @JvmStatic fun JRoutineWrapper_execute(cptr: Long, obj: JRoutineWrapper) = Handles.at<Routine>(cptr).body()
    @JvmStatic fun delete_JRoutineWrapper(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun Time_millis(cptr: Long, obj: Time) = Handles.at<TimeValue>(cptr).micros / 1000
    @JvmStatic fun Time_micro(cptr: Long, obj: Time) = Handles.at<TimeValue>(cptr).micros
    @JvmStatic fun Time_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun delete_Time(cptr: Long) = Handles.free(cptr)

    // Logging

    @JvmStatic fun gwLog() = gwLogHandle
    @JvmStatic fun CompositePrinter_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun CompositePrinter_add(cptr: Long, obj: CompositePrinter, printer: Long, printerObj: MessagePrinter) {
        Handles.at<Composite>(cptr).printers += printerObj
    }
    /** The core logs through gwLog(), which App hands here; nothing else reads the default. */
    @JvmStatic fun MessagePrinter_setDefaultPrinter(cptr: Long, obj: MessagePrinter) {}
    @JvmStatic fun UiEventLogCachePrinter_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun UiEventLogCachePrinter_subscribe__SWIG_0(cptr: Long, obj: UiEventLogCachePrinter, listener: Long, listenerObj: UiLogCacheEventListener, userData: Long) =
        Handles.at<EventLogCache>(cptr).subscribe(listenerObj, userData)
    @JvmStatic fun UiEventLogCachePrinter_subscribe__SWIG_1(cptr: Long, obj: UiEventLogCachePrinter, listener: Long, listenerObj: UiLogCacheEventListener) =
        Handles.at<EventLogCache>(cptr).subscribe(listenerObj, 0)
    @JvmStatic fun UiEventLogCachePrinter_unsubscribe(cptr: Long, obj: UiEventLogCachePrinter, listener: Long, listenerObj: UiLogCacheEventListener) {
        Handles.at<EventLogCache>(cptr).unsubscribe(listenerObj)
    }
    @JvmStatic fun UiLogCacheEvent_numRemoved(cptr: Long, obj: UiLogCacheEvent) = Handles.at<LogCacheEvent>(cptr).numRemoved
    @JvmStatic fun UiLogCacheEvent_added(cptr: Long, obj: UiLogCacheEvent) = Handles.put(ArrayList(Handles.at<LogCacheEvent>(cptr).added))
    @JvmStatic fun LogMessageVector_size(cptr: Long, obj: LogMessageVector) = Handles.at<List<LogEntry>>(cptr).size.toLong()
    @JvmStatic fun LogMessageVector_get(cptr: Long, obj: LogMessageVector, i: Int) = Handles.put(Handles.at<List<LogEntry>>(cptr)[i])
    @JvmStatic fun delete_LogMessageVector(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun LogMessage_timestamp(cptr: Long, obj: LogMessage) = Handles.put(TimeValue(Handles.at<LogEntry>(cptr).micros))
    @JvmStatic fun LogMessage_level(cptr: Long, obj: LogMessage) = Handles.at<LogEntry>(cptr).level
    @JvmStatic fun LogMessage_tag(cptr: Long, obj: LogMessage) = Handles.at<LogEntry>(cptr).tag
    @JvmStatic fun LogMessage_message(cptr: Long, obj: LogMessage) = Handles.at<LogEntry>(cptr).message

    // The gateway application and its states

    @JvmStatic fun new_GwApplicationImpl(environment: Long, obj: GwEnvironmentSharedPtr) = Handles.put(GatewayCore(environment))
    @JvmStatic fun GwApplicationImpl_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun GwApplicationImpl_state(cptr: Long, obj: GwApplicationImpl) = Handles.put(Handles.at<GatewayCore>(cptr).state)
    @JvmStatic fun GwApplicationImpl_eventLogCache(cptr: Long, obj: GwApplicationImpl) = Handles.put(Handles.at<GatewayCore>(cptr).eventLog)
    @JvmStatic fun GwApplicationImpl_gatewayId(cptr: Long, obj: GwApplicationImpl) = Handles.at<GatewayCore>(cptr).gatewayId
    @JvmStatic fun GwApplicationImpl_reloadLocalizationFromFile(cptr: Long, obj: GwApplicationImpl, path: String) =
        Handles.at<GatewayCore>(cptr).reloadLocalization(path)
    @JvmStatic fun delete_GwApplicationImpl(cptr: Long) {
        Handles.at<GatewayCore?>(cptr)?.close()
        Handles.free(cptr)
    }

    @JvmStatic fun ObservableGwStatePtr_value(cptr: Long, obj: ObservableGwStatePtr) = copyOf(value<Long>(cptr).value)
    @JvmStatic fun ObservableGwStatePtr_subscribe__SWIG_0(cptr: Long, obj: ObservableGwStatePtr, observer: Long, observerObj: GwStatePtrObserver, notify: Boolean) =
        value<Long>(cptr).subscribe(observerObj, notify)
    @JvmStatic fun GwState_accept(cptr: Long, obj: GwState, visitor: Long, visitorObj: GwStateVisitor) {
        when (state(cptr).kind) {
            GatewayCore.IDLE -> jgwcoreJNI.SwigDirector_GwStateVisitor_visit__SWIG_0(visitorObj, cptr)
            GatewayCore.CREDENTIALS -> jgwcoreJNI.SwigDirector_GwStateVisitor_visit__SWIG_1(visitorObj, cptr)
            GatewayCore.AUTHENTICATING -> jgwcoreJNI.SwigDirector_GwStateVisitor_visit__SWIG_2(visitorObj, cptr)
            else -> jgwcoreJNI.SwigDirector_GwStateVisitor_visit__SWIG_3(visitorObj, cptr)
        }
    }
    @JvmStatic fun GwStateIdle_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun GwStateUserCredentialsRequired_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun GwStateAuthenticating_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun GwStateWorking_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun GwStateIdle_startup(cptr: Long, obj: GwStateIdle) = state(cptr).let { it.app.startup(it) }
    @JvmStatic fun GwStateUserCredentialsRequired_reason(cptr: Long, obj: GwStateUserCredentialsRequired) = state(cptr).reason
    @JvmStatic fun GwStateUserCredentialsRequired_cachedUsername(cptr: Long, obj: GwStateUserCredentialsRequired) = state(cptr).app.cachedUsername
    @JvmStatic fun GwStateUserCredentialsRequired_cachedPassword(cptr: Long, obj: GwStateUserCredentialsRequired) = state(cptr).app.cachedPassword
    @JvmStatic fun GwStateUserCredentialsRequired_setCredentials(cptr: Long, obj: GwStateUserCredentialsRequired, username: String,
                                                                password: String, operationalUrl: String, authUrl: String, aiUrl: String, fmwUrl: String) =
        state(cptr).let { it.app.setCredentials(it, username, password, operationalUrl, authUrl) }
    @JvmStatic fun GwStateWorking_status(cptr: Long, obj: GwStateWorking) = Handles.put(state(cptr).app.status)
    @JvmStatic fun GwStateWorking_name(cptr: Long, obj: GwStateWorking) = Handles.put(state(cptr).app.name)
    @JvmStatic fun GwStateWorking_operationalServerUrl(cptr: Long, obj: GwStateWorking) = Handles.put(state(cptr).app.operationalUrl)
    @JvmStatic fun GwStateWorking_isCloudConnected(cptr: Long, obj: GwStateWorking) = Handles.put(state(cptr).app.isCloudConnected)
    @JvmStatic fun GwStateWorking_isNetworkConnected(cptr: Long, obj: GwStateWorking) = Handles.put(state(cptr).app.isNetworkConnected)
    @JvmStatic fun GwStateWorking_devices(cptr: Long, obj: GwStateWorking) = Handles.share(Handles.put(state(cptr).app.devices))
    @JvmStatic fun GwStateWorking_start(cptr: Long, obj: GwStateWorking) = state(cptr).let { it.app.start(it) }
    @JvmStatic fun GwStateWorking_stop(cptr: Long, obj: GwStateWorking) = state(cptr).let { it.app.stop(it) }
    @JvmStatic fun GwStateWorking_shutdown(cptr: Long, obj: GwStateWorking) = state(cptr).let { it.app.shutdown(it) }
    @JvmStatic fun Devices_subscribe(cptr: Long, obj: Devices, listener: Long, listenerObj: DevicesListener) = Handles.at<DeviceList>(cptr).subscribe(listenerObj)
    @JvmStatic fun Devices_unsubscribe(cptr: Long, obj: Devices, listener: Long, listenerObj: DevicesListener) = Handles.at<DeviceList>(cptr).unsubscribe(listenerObj)

    // BLE

    private val defaultConfigurations = Handles.put(ArrayList(Ble.DEFAULT_CONFIGURATIONS.map { Handles.put(it) }))
    @JvmStatic fun DEFAULT_CONFIGURATIONS_get() = defaultConfigurations
    @JvmStatic fun CharacteristicConfigurations_size(cptr: Long, obj: CharacteristicConfigurations) = Handles.at<List<Long>>(cptr).size.toLong()
    @JvmStatic fun CharacteristicConfigurations_get(cptr: Long, obj: CharacteristicConfigurations, i: Int) = Handles.at<List<Long>>(cptr)[i]
    private fun config(cptr: Long) = Handles.at<CharacteristicConfig>(cptr)
    @JvmStatic fun CharacteristicConfiguration_id(cptr: Long, obj: CharacteristicConfiguration) = Handles.put(config(cptr).id)
    @JvmStatic fun CharacteristicConfiguration_serviceId(cptr: Long, obj: CharacteristicConfiguration) = Handles.put(config(cptr).serviceId)
    @JvmStatic fun CharacteristicConfiguration_properties(cptr: Long, obj: CharacteristicConfiguration) = Handles.put(config(cptr).properties)
    @JvmStatic fun CharacteristicConfiguration_ioStrategies(cptr: Long, obj: CharacteristicConfiguration) = Handles.put(config(cptr).ioStrategies)
    @JvmStatic fun CharacteristicConfiguration_isOptional(cptr: Long, obj: CharacteristicConfiguration) = config(cptr).optional
    @JvmStatic fun CharacteristicPropertySet_isEnabled(cptr: Long, obj: CharacteristicPropertySet, property: Int) = property in Handles.at<Set<Int>>(cptr)
    @JvmStatic fun CharacteristicIOStrategySet_isEnabled(cptr: Long, obj: CharacteristicIOStrategySet, strategy: Int) = strategy in Handles.at<Set<Int>>(cptr)
    @JvmStatic fun Uuid_mostSigBits(cptr: Long, obj: Uuid) = Handles.at<java.util.UUID>(cptr).mostSignificantBits
    @JvmStatic fun Uuid_leastSigBits(cptr: Long, obj: Uuid) = Handles.at<java.util.UUID>(cptr).leastSignificantBits
    @JvmStatic fun BleScanner_publishScanResult(cptr: Long, obj: BleScanner, result: Long, resultObj: BleScanResult) {
        Handles.at<ScannerPeer>(cptr).onResult?.invoke(Handles.at(result))
    }
    @JvmStatic fun new_BleScanResult__SWIG_1(device: Long, deviceObj: BluetoothDeviceSharedPtr, rssi: Int, data: Long, dataObj: RawData?, manufacturer: Long, manufacturerObj: RawData?) =
        Handles.put(ScanResultValue(copyOf(device), rssi, Handles.at<RawBytes?>(data)?.bytes() ?: ByteArray(0)))
    @JvmStatic fun Gatt_configurations(cptr: Long, obj: Gatt) = Handles.at<GattPeer>(cptr).configurations
    @JvmStatic fun Gatt_publishConnect(cptr: Long, obj: Gatt, characteristics: Long, characteristicsObj: CharacteristicSharedPtrVector) {
        Handles.at<GattPeer>(cptr).onConnected?.invoke(Handles.at<List<Long>>(characteristics).map { copyOf(it) })
    }
    @JvmStatic fun Gatt_publishDisconnect(cptr: Long, obj: Gatt, reason: Int) {
        Handles.at<GattPeer>(cptr).onDisconnected?.invoke(reason)
    }
    @JvmStatic fun Gatt_publishError(cptr: Long, obj: Gatt, error: Int) {}
    @JvmStatic fun new_CharacteristicSharedPtrVector__SWIG_0() = Handles.put(ArrayList<Long>())
    @JvmStatic fun CharacteristicSharedPtrVector_add(cptr: Long, obj: CharacteristicSharedPtrVector, shared: Long, sharedObj: CharacteristicSharedPtr) {
        Handles.at<MutableList<Long>>(cptr) += copyOf(shared)
    }
    @JvmStatic fun CharacteristicSharedPtrVector_clear(cptr: Long, obj: CharacteristicSharedPtrVector) = Handles.at<MutableList<Long>>(cptr).run {
        forEach { Handles.release(it) }
        clear()
    }
    @JvmStatic fun CharacteristicSharedPtrVector_size(cptr: Long, obj: CharacteristicSharedPtrVector) = Handles.at<List<Long>>(cptr).size.toLong()
    @JvmStatic fun Characteristic_config(cptr: Long, obj: Characteristic) = Handles.at<CharacteristicPeer>(cptr).configuration
    @JvmStatic fun Characteristic_publishUpdate(cptr: Long, obj: Characteristic, data: Long, dataObj: RawDataPtr) {
        Handles.at<CharacteristicPeer>(cptr).onUpdate?.invoke(Handles.at<RawBytes>(data).bytes())
    }
    @JvmStatic fun Characteristic_publishWrite(cptr: Long, obj: Characteristic, data: Long, dataObj: RawDataPtr) {
        Handles.at<CharacteristicPeer>(cptr).onWrite?.invoke(Handles.at<RawBytes>(data).bytes())
    }
    @JvmStatic fun Characteristic_publishWriteError(cptr: Long, obj: Characteristic, data: Long, dataObj: RawDataPtr, error: Int) {}
    @JvmStatic fun new_RawDataPtr(data: Long, dataObj: RawData) = Handles.put(Handles.at<RawBytes>(data))
    @JvmStatic fun delete_RawDataPtr(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun PlatformDeviceInfoVector_size(cptr: Long, obj: PlatformDeviceInfoVector) = Handles.at<List<DeviceInfo>>(cptr).size.toLong()
    @JvmStatic fun PlatformDeviceInfoVector_get(cptr: Long, obj: PlatformDeviceInfoVector, i: Int) = Handles.put(Handles.at<List<DeviceInfo>>(cptr)[i])
    private fun info(cptr: Long) = Handles.at<DeviceInfo>(cptr)
    @JvmStatic fun PlatformDeviceInfo_deviceId(cptr: Long, obj: PlatformDeviceInfo) = info(cptr).id
    @JvmStatic fun PlatformDeviceInfo_name(cptr: Long, obj: PlatformDeviceInfo) = info(cptr).name
    @JvmStatic fun PlatformDeviceInfo_batteryState(cptr: Long, obj: PlatformDeviceInfo) = Handles.put(info(cptr).battery)
    @JvmStatic fun PlatformDeviceInfo_version(cptr: Long, obj: PlatformDeviceInfo) = Handles.put(info(cptr).version)
    @JvmStatic fun PlatformDeviceInfo_isConnected(cptr: Long, obj: PlatformDeviceInfo) = info(cptr).connected
    @JvmStatic fun PlatformDeviceInfo_cloudConnectionState(cptr: Long, obj: PlatformDeviceInfo) = Handles.put(info(cptr).cloud)
    @JvmStatic fun PlatformDeviceInfo_readWriteDataState(cptr: Long, obj: PlatformDeviceInfo) = info(cptr).readWrite
    @JvmStatic fun delete_PlatformDeviceInfo(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun BatteryState_isChargerConnected(cptr: Long, obj: BatteryState) = Handles.at<BatteryValue>(cptr).charging
    @JvmStatic fun BatteryState_batteryLevel(cptr: Long, obj: BatteryState) = Handles.at<BatteryValue>(cptr).level
    @JvmStatic fun delete_BatteryState(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun Version_getMajor(cptr: Long, obj: Version) = Handles.at<VersionValue>(cptr).major
    @JvmStatic fun Version_getMinor(cptr: Long, obj: Version) = Handles.at<VersionValue>(cptr).minor
    @JvmStatic fun Version_getPatch(cptr: Long, obj: Version) = Handles.at<VersionValue>(cptr).patch
    @JvmStatic fun Version_getBuildNumber(cptr: Long, obj: Version) = Handles.at<VersionValue>(cptr).build
    @JvmStatic fun delete_Version(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun DeviceCloudConnectionState_state(cptr: Long, obj: DeviceCloudConnectionState) = Handles.at<CloudStateValue>(cptr).state
    @JvmStatic fun DeviceCloudConnectionState_progress(cptr: Long, obj: DeviceCloudConnectionState) = Handles.at<CloudStateValue>(cptr).progress
    @JvmStatic fun delete_DeviceCloudConnectionState(cptr: Long) = Handles.free(cptr)

    // Cloud

    private fun cloud(cptr: Long) = Handles.at<CloudPeer>(cptr)
    @JvmStatic fun JAzureCloudClient_publishConnectionState(cptr: Long, obj: JAzureCloudClient, state: Int) {
        cloud(cptr).onState?.invoke(state)
    }
    @JvmStatic fun JAzureCloudClient_publishTwinUpdate(cptr: Long, obj: JAzureCloudClient, payload: String) {
        cloud(cptr).onTwin?.invoke(payload)
    }
    @JvmStatic fun JAzureCloudClient_publishReceivedMessage(cptr: Long, obj: JAzureCloudClient, message: Long, messageObj: AzureIoTMessage) {
        cloud(cptr).onMessage?.invoke(Handles.at(message))
    }
    @JvmStatic fun JAzureCloudClient_publishUpdateReportedStateResult(cptr: Long, obj: JAzureCloudClient, requestId: String, success: Boolean) {
        cloud(cptr).onReported?.invoke(requestId, success)
    }
    @JvmStatic fun new_AzureIoTMessage__SWIG_0(body: String, properties: Long, propertiesObj: HeadersMap) =
        Handles.put(CloudMessage(body, LinkedHashMap(Handles.at<Headers>(properties).map)))
    @JvmStatic fun new_AzureIoTMessage__SWIG_1(body: String) = Handles.put(CloudMessage(body, emptyMap()))
    @JvmStatic fun AzureIoTMessage_body(cptr: Long, obj: AzureIoTMessage) = Handles.at<CloudMessage>(cptr).body
    @JvmStatic fun AzureIoTMessage_properties(cptr: Long, obj: AzureIoTMessage) = Handles.put(Headers(LinkedHashMap(Handles.at<CloudMessage>(cptr).properties)))
    @JvmStatic fun delete_AzureIoTMessage(cptr: Long) = Handles.free(cptr)

    // Observables

    @JvmStatic fun ObservableWorkingStateStatus_value(cptr: Long, obj: ObservableWorkingStateStatus) = value<Int>(cptr).value
    @JvmStatic fun ObservableWorkingStateStatus_subscribe__SWIG_0(cptr: Long, obj: ObservableWorkingStateStatus, observer: Long, observerObj: WorkingStateStatusObserver, notify: Boolean) =
        value<Int>(cptr).subscribe(observerObj, notify)
    @JvmStatic fun ObservableString_value(cptr: Long, obj: ObservableString) = value<String>(cptr).value
    @JvmStatic fun ObservableString_subscribe__SWIG_0(cptr: Long, obj: ObservableString, observer: Long, observerObj: StringObserver, notify: Boolean) =
        value<String>(cptr).subscribe(observerObj, notify)
    @JvmStatic fun ObservableStringVariable_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun WritableStringObservable_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun WritableStringObservable_setValue(cptr: Long, obj: WritableStringObservable, newValue: String) = value<String>(cptr).set(newValue)
    @JvmStatic fun ObservableBool_value(cptr: Long, obj: ObservableBool) = value<Boolean>(cptr).value
    @JvmStatic fun ObservableBool_subscribe__SWIG_0(cptr: Long, obj: ObservableBool, observer: Long, observerObj: BoolObserver, notify: Boolean) =
        value<Boolean>(cptr).subscribe(observerObj, notify)

    // Monitors

    @JvmStatic fun BatteryStateMonitor_batteryState(cptr: Long, obj: BatteryStateMonitor) = Handles.put(Handles.at<MonitorPeer<BatteryValue>>(cptr).observable)
    @JvmStatic fun ObservableGatewayBatteryStateVariable_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun WritableGatewayBatteryStateObservable_SWIGUpcast(cptr: Long) = cptr
    @JvmStatic fun WritableGatewayBatteryStateObservable_setValue(cptr: Long, obj: WritableGatewayBatteryStateObservable, state: Long, stateObj: GatewayBatteryState) =
        value<BatteryValue>(cptr).set(Handles.at(state))
    @JvmStatic fun new_GatewayBatteryState__SWIG_1(charging: Boolean, level: Short) = Handles.put(BatteryValue(charging, level))
    @JvmStatic fun GatewayBatteryState_isChargerConnected(cptr: Long, obj: GatewayBatteryState) = Handles.at<BatteryValue>(cptr).charging
    @JvmStatic fun GatewayBatteryState_batteryLevel(cptr: Long, obj: GatewayBatteryState) = Handles.at<BatteryValue>(cptr).level
    @JvmStatic fun NetworkConnectivityMonitor_networkConnectionState(cptr: Long, obj: NetworkConnectivityMonitor) = Handles.put(Handles.at<MonitorPeer<NetworkValue>>(cptr).observable)
    @JvmStatic fun NetworkConnectivityMonitor_updateNetworkConnectionState(cptr: Long, obj: NetworkConnectivityMonitor, state: Long, stateObj: GatewayNetworkConnectionState) =
        Handles.at<MonitorPeer<NetworkValue>>(cptr).observable.set(Handles.at(state))
    @JvmStatic fun new_GatewayNetworkConnectionState__SWIG_1(connected: Boolean, type: Int) = Handles.put(NetworkValue(connected, type))
    @JvmStatic fun GatewayNetworkConnectionState_isConnected(cptr: Long, obj: GatewayNetworkConnectionState) = Handles.at<NetworkValue>(cptr).connected
    @JvmStatic fun GatewayNetworkConnectionState_type(cptr: Long, obj: GatewayNetworkConnectionState) = Handles.at<NetworkValue>(cptr).type

    // HTTP

    @JvmStatic fun JHttpCall_setOnDestroy(cptr: Long, obj: JHttpCall, callback: Long, callbackObj: DestroyCallback) {
        Handles.at<CallPeer>(cptr).onDestroy = callbackObj
    }
    @JvmStatic fun JHttpCall_jrequest(cptr: Long, obj: JHttpCall) = copyOf(Handles.at<CallPeer>(cptr).request)
    @JvmStatic fun JHttpCall_jpublishResult(cptr: Long, obj: JHttpCall, result: Long, resultObj: HttpCallResult) {
        Handles.at<CallPeer>(cptr).onResult?.invoke(Handles.at(result))
    }
    @JvmStatic fun new_HttpCallResult__SWIG_1(status: Int, response: Long, responseObj: HttpResponsePtr) = Handles.put(CallResult(status, copyOf(response)))
    @JvmStatic fun new_HttpResponse(request: Long, requestObj: HttpRequestPtr, code: Int, headers: Long, headersObj: HttpHeaders, body: Long, bodyObj: RawDataStdSharedPtr) =
        Handles.put(Response(copyOf(request), code, Headers(LinkedHashMap(Handles.at<Headers>(headers).map)), copyOf(body)))
    @JvmStatic fun HttpRequest_url(cptr: Long, obj: HttpRequest) = Handles.at<Request>(cptr).url
    @JvmStatic fun HttpRequest_method(cptr: Long, obj: HttpRequest) = Handles.at<Request>(cptr).method
    @JvmStatic fun HttpRequest_headers(cptr: Long, obj: HttpRequest) = Handles.put(Headers(LinkedHashMap(Handles.at<Request>(cptr).headers.map)))
    @JvmStatic fun HttpRequest_body(cptr: Long, obj: HttpRequest) = copyOf(Handles.at<Request>(cptr).body)
    @JvmStatic fun new_HttpHeaders__SWIG_1(map: Long, mapObj: HeadersMap) = Handles.put(Headers(LinkedHashMap(Handles.at<Headers>(map).map)))
    @JvmStatic fun HttpHeaders_contains(cptr: Long, obj: HttpHeaders, key: String) = key in Handles.at<Headers>(cptr).map
    @JvmStatic fun HttpHeaders_get__SWIG_1(cptr: Long, obj: HttpHeaders, key: String) = Handles.at<Headers>(cptr).map[key] ?: ""
    @JvmStatic fun HttpHeaders_headersMap(cptr: Long, obj: HttpHeaders) = Handles.put(Headers(LinkedHashMap(Handles.at<Headers>(cptr).map)))
    @JvmStatic fun delete_HttpHeaders(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun new_HeadersMap__SWIG_0() = Handles.put(Headers())
    @JvmStatic fun new_HeadersMap__SWIG_1(other: Long, otherObj: HeadersMap) = Handles.put(Headers(LinkedHashMap(Handles.at<Headers>(other).map)))
    @JvmStatic fun HeadersMap_set(cptr: Long, obj: HeadersMap, key: String, newValue: String) {
        Handles.at<Headers>(cptr).map[key] = newValue
    }
    @JvmStatic fun HeadersMap_get(cptr: Long, obj: HeadersMap, key: String) = Handles.at<Headers>(cptr).map[key] ?: ""
    @JvmStatic fun HeadersMap_keys(cptr: Long, obj: HeadersMap) = Handles.put(ArrayList(Handles.at<Headers>(cptr).map.keys))
    @JvmStatic fun delete_HeadersMap(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun StringVector_size(cptr: Long, obj: StringVector) = Handles.at<List<String>>(cptr).size.toLong()
    @JvmStatic fun StringVector_get(cptr: Long, obj: StringVector, i: Int) = Handles.at<List<String>>(cptr)[i]
    @JvmStatic fun delete_StringVector(cptr: Long) = Handles.free(cptr)
    @JvmStatic fun new_RawData__SWIG_1(size: Long) = Handles.put(RawBytes(ArrayList(List(size.toInt()) { 0.toShort() })))
    @JvmStatic fun RawData_size(cptr: Long, obj: RawData) = Handles.at<RawBytes>(cptr).data.size.toLong()
    @JvmStatic fun RawData_get(cptr: Long, obj: RawData, i: Int) = Handles.at<RawBytes>(cptr).data[i]
    @JvmStatic fun RawData_set(cptr: Long, obj: RawData, i: Int, newValue: Short) {
        Handles.at<RawBytes>(cptr).data[i] = newValue
    }
}
