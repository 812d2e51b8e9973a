/*
 * Stand-in for the native gw-core library, which can't be had (see Natives.kt): the gateway
 * itself, in a plain protocol of its own. It signs in at the authentication URL, keeps its id,
 * name and token in the environment's preferences storage and logs events for the app. All its
 * work runs on one Mq made through the environment's MqFactory, and it holds no lock across a
 * call into Java.
 */
package gwcore.standin

import com.albenor.platform.gwcore.core.BatteryStateMonitor
import com.albenor.platform.gwcore.core.Cancellable
import com.albenor.platform.gwcore.core.GwEnvironment
import com.albenor.platform.gwcore.core.HttpClient
import com.albenor.platform.gwcore.core.JHttpCall
import com.albenor.platform.gwcore.core.JHttpClient
import com.albenor.platform.gwcore.core.Jmq
import com.albenor.platform.gwcore.core.KeyValueStorage
import com.albenor.platform.gwcore.core.MessagePrinter
import com.albenor.platform.gwcore.core.NetworkConnectivityMonitor
import com.albenor.platform.gwcore.core.jgwcoreJNI
import org.json.JSONObject
import java.io.File
import java.util.UUID

/** A routine handed to an Mq. */
class Routine(val body: () -> Unit)

/** Kotlin code subscribed to an observable. */
class Listener<T>(val onChanged: (T) -> Unit)

/** One of the core's states; [kind] picks the visitor method and the natives that apply. */
class CoreState(val app: GatewayCore, val kind: Int, val reason: Int = 0)

object Levels {
    const val ERROR = 1
    const val INFO = 3
    const val DEBUG = 4
}

object Status {
    const val STARTING = 0
    const val STARTED = 1
    const val STOPPING = 2
    const val STOPPED = 3
}

object Reason {
    const val NEW_AUTH = 0
    const val AUTH_TOKEN_EXPIRED = 1
    const val INVALID_CREDENTIALS = 2
    const val NETWORK_ERROR = 3
    const val GATEWAY_ALREADY_CONFIGURED = 4
}

class GatewayCore(environmentShared: Long) : AutoCloseable {
    companion object {
        const val IDLE = 0
        const val CREDENTIALS = 1
        const val AUTHENTICATING = 2
        const val WORKING = 3
        const val TAG = "gw-core"
        private const val KEY_ID = "gw.id"
        private const val KEY_NAME = "gw.name"
        private const val KEY_TOKEN = "gw.token"
        private const val KEY_AUTH_URL = "gw.auth_url"
        private const val KEY_OPERATIONAL_URL = "gw.operational_url"
        private const val KEY_HUB = "gw.hub"
        private const val SIGN_IN_TIMEOUT_MS = 30_000L

        /** The event log's texts, by key; reloadLocalizationFromFile replaces them. */
        private val DEFAULT_TEXTS = mapOf(
            "event_core_started" to "Gateway core started",
            "event_state_credentials" to "Sign-in required",
            "event_state_authenticating" to "Signing in as %s",
            "event_state_working" to "Signed in; gateway %s is ready",
            "event_sign_in_refused" to "Sign-in refused: %s",
            "event_token_expired" to "The session has expired",
            "event_logout" to "Signed out",
            "event_renamed" to "Gateway renamed to %s",
            "event_network_lost" to "Network connection lost",
            "event_network_back" to "Network connection restored",
            "event_bluetooth_off" to "Bluetooth is off; the gateway can't start",
            "event_gateway_started" to "Gateway started",
            "event_gateway_stopped" to "Gateway stopped",
            "event_device_connected" to "Device %s (%s) connected",
            "event_device_lost" to "Device %s (%s) lost",
            "event_cloud_connected" to "Connected to the cloud",
            "event_cloud_lost" to "Cloud connection lost",
            "event_cloud_desired" to "Settings from the cloud: %s",
            "event_cloud_message" to "Message from the cloud: %s"
        )
    }

    val environment: GwEnvironment = Handles.shared(environmentShared)
    private val storage: KeyValueStorage =
        Handles.shared(jgwcoreJNI.SwigDirector_GwEnvironment_preferencesStorage(environment))
    private val mqShared = Natives.keep(jgwcoreJNI.SwigDirector_MqFactory_createMq__SWIG_0(
        Handles.shared(jgwcoreJNI.SwigDirector_GwEnvironment_mqFactory(environment)), TAG, true))
    private val mq: Jmq = Handles.shared(mqShared)
    private val http: JHttpClient = Handles.shared(jgwcoreJNI.SwigDirector_GwEnvironment_httpClient(environment))
    private val networkShared = jgwcoreJNI.SwigDirector_GwEnvironment_networkConnectivityMonitor(environment)
    private val networkMonitor: NetworkConnectivityMonitor = Handles.shared(networkShared)
    private val batteryShared = jgwcoreJNI.SwigDirector_GwEnvironment_batteryStateMonitor(environment)
    private val batteryMonitor: BatteryStateMonitor = Handles.shared(batteryShared)
    @Volatile var battery = BatteryValue(false, 0)
        private set

    val gatewayId: String = storage.getString(KEY_ID, "").ifEmpty {
        UUID.randomUUID().toString().also { storage.putString(KEY_ID, it) }
    }
    val eventLog = EventLogCache(500)
    val state = Observable(0L, Deliver.gwState)
    private var texts = DEFAULT_TEXTS
    @Volatile private var closed = false

    // Kept while signed in
    var cachedUsername = ""
    var cachedPassword = ""
    val name = Observable(storage.getString(KEY_NAME, "").ifEmpty {
        "Gateway-${gatewayId.take(4).uppercase()}".also { storage.putString(KEY_NAME, it) }
    }, Deliver.string)
    val status = Observable(Status.STOPPED, Deliver.status)
    val isCloudConnected = Observable(false, Deliver.bool)
    val isNetworkConnected = Observable(false, Deliver.bool)
    val operationalUrl = Observable(storage.getString(KEY_OPERATIONAL_URL, ""), Deliver.string)
    val devices = DeviceList()
    private var ble: BleSession? = null
    private var cloud: CloudSession? = null
    private var monitorSubscriptions = emptyList<Long>()

    init {
        name.subscribe(Listener<String> { post { storage.putString(KEY_NAME, it); event("event_renamed", it); cloud?.report() } }, false)
        status.subscribe(Listener<Int> { post { cloud?.report() } }, false)
        isNetworkConnected.subscribe(Listener<Boolean> { post { cloud?.report() } }, false)
        val files = Handles.shared<Any>(jgwcoreJNI.SwigDirector_GwEnvironment_fileSystemManager(environment))
        val fileSystem = files as com.albenor.platform.gwcore.core.FileSystemManager
        log(Levels.INFO, "gateway $gatewayId; storage ${fileSystem.internalStorageDirectory()}, " +
            "${fileSystem.freeSpace()} bytes free; app ${environment.applicationVersionString()}")
        enter(CoreState(this, IDLE))
    }

    // Threading

    fun post(body: () -> Unit) {
        if (closed) return
        val cancellable = Handles.share(0)
        jgwcoreJNI.SwigDirector_Jmq_post(mq, Handles.put(Routine(body)), cancellable)
        Handles.release(cancellable)
    }

    /** Returns the cancellable's pointer; [cancel] it to drop the routine. */
    fun postDelayed(delayMs: Long, body: () -> Unit): Long {
        val cancellable = Handles.share(0)
        val delay = Handles.put(TimeValue(delayMs * 1000))
        jgwcoreJNI.SwigDirector_Jmq_postDelayed(mq, Handles.put(Routine(body)), delay, cancellable)
        Handles.free(delay)
        return cancellable
    }

    fun cancel(cancellable: Long) {
        Handles.shared<Cancellable?>(cancellable)?.cancel()
        Handles.release(cancellable)
    }

    // Logging

    fun log(level: Int, message: String, tag: String = TAG) {
        val time = Handles.put(TimeValue(System.currentTimeMillis() * 1000))
        Natives.gwLogPrinter.printers.forEach { jgwcoreJNI.SwigDirector_MessagePrinter_print(it as MessagePrinter, time, level, tag, message) }
        Handles.free(time)
    }

    fun event(key: String, vararg args: Any?, level: Int = Levels.INFO) {
        val text = String.format(texts[key] ?: key, *args)
        log(level, text)
        eventLog.add(LogEntry(System.currentTimeMillis() * 1000, level, "event", text))
    }

    fun reloadLocalization(path: String) = post {
        val found = Regex("<string\\s+name=\"([^\"]+)\"\\s*>(.*?)</string>", RegexOption.DOT_MATCHES_ALL)
            .findAll(File(path).readText())
            .associate { it.groupValues[1] to it.groupValues[2].replace("\\'", "'").replace("&amp;", "&").replace("&lt;", "<") }
        texts = DEFAULT_TEXTS + found.filterKeys { it in DEFAULT_TEXTS }
        log(Levels.DEBUG, "localization: ${found.size} texts from $path")
    }

    // States

    private fun enter(newState: CoreState) {
        val previous = state.value
        val shared = Handles.share(Handles.put(newState))
        state.set(shared)
        if (previous != 0L) Handles.release(previous)
        when (newState.kind) {
            CREDENTIALS -> event("event_state_credentials")
            AUTHENTICATING -> event("event_state_authenticating", cachedUsername)
            WORKING -> {
                event("event_state_working", name.value)
                storage.getString(KEY_HUB, "").takeIf { it.isNotEmpty() }?.let { cloud = CloudSession(this, mqShared, it) }
            }
        }
    }

    val current: CoreState get() = Handles.shared(state.value)

    fun startup(from: CoreState) = post {
        if (from !== current) return@post
        monitorSubscriptions = listOf(
            Natives.monitorObservable<NetworkValue>(networkShared).subscribe(Listener<NetworkValue> { onNetwork(it) }, true),
            Natives.monitorObservable<BatteryValue>(batteryShared).subscribe(Listener<BatteryValue> { onBattery(it) }, false))
        networkMonitor.start()
        batteryMonitor.start()
        event("event_core_started")
        val token = storage.getString(KEY_TOKEN, "")
        if (token.isEmpty()) {
            enter(CoreState(this, CREDENTIALS, Reason.NEW_AUTH))
        } else {
            enter(CoreState(this, AUTHENTICATING))
            signIn(storage.getString(KEY_AUTH_URL, "") + "/token",
                JSONObject().put("token", token).put("gatewayId", gatewayId)) { code, _ ->
                when (code) {
                    in 200..299 -> enter(CoreState(this, WORKING))
                    401, 403 -> {
                        storage.putString(KEY_TOKEN, "")
                        event("event_token_expired")
                        enter(CoreState(this, CREDENTIALS, Reason.AUTH_TOKEN_EXPIRED))
                    }
                    else -> enter(CoreState(this, CREDENTIALS, Reason.NETWORK_ERROR))
                }
            }
        }
    }

    private fun onBattery(value: BatteryValue) = post {
        battery = value
        log(Levels.INFO, "battery ${value.level}%${if (value.charging) ", charging" else ""}")
        cloud?.report()
    }

    private fun onNetwork(value: NetworkValue) = post {
        val wasConnected = isNetworkConnected.value
        isNetworkConnected.set(value.connected)
        if (wasConnected && !value.connected) event("event_network_lost", level = Levels.ERROR)
        if (!wasConnected && value.connected && current.kind == WORKING) event("event_network_back")
    }

    fun setCredentials(from: CoreState, username: String, password: String, operationalUrl: String,
                       authUrl: String) = post {
        if (from !== current) return@post
        cachedUsername = username
        cachedPassword = password
        storage.putString(KEY_AUTH_URL, authUrl)
        storage.putString(KEY_OPERATIONAL_URL, operationalUrl)
        this.operationalUrl.set(operationalUrl)
        enter(CoreState(this, AUTHENTICATING))
        signIn("$authUrl/login", JSONObject().put("username", username).put("password", password)
            .put("gatewayId", gatewayId)) { code, body ->
            val reason = when (code) {
                in 200..299 -> {
                    storage.putString(KEY_TOKEN, JSONObject(body).getString("token"))
                    storage.putString(KEY_HUB, JSONObject(body).optString("iotHubConnectionString"))
                    enter(CoreState(this, WORKING))
                    return@signIn
                }
                401, 403 -> Reason.INVALID_CREDENTIALS
                409 -> Reason.GATEWAY_ALREADY_CONFIGURED
                else -> Reason.NETWORK_ERROR
            }
            event("event_sign_in_refused", if (code == 0) "no answer" else "HTTP $code", level = Levels.ERROR)
            enter(CoreState(this, CREDENTIALS, reason))
        }
    }

    /**
     * POSTs the JSON through the environment's HttpClient; [done] gets the status code (0 for no
     * answer or a timeout) and the body, on the core's Mq.
     */
    private fun signIn(url: String, json: JSONObject, done: (Int, String) -> Unit) {
        var finished = false
        log(Levels.INFO, "sign-in request to $url")
        val headers = Headers(linkedMapOf("Content-Type" to "application/json"))
        val body = Handles.share(Handles.put(RawBytes.of(json.toString().toByteArray())))
        val request = Handles.share(Handles.put(Request(url, 1 /* POST */, headers, body)))
        var timeout = 0L
        val call: JHttpCall = Handles.obj(jgwcoreJNI.SwigDirector_JHttpClient_onNewCall(http, request))
        Natives.onCallResult(call) { result ->
            post {
                if (finished) return@post
                finished = true
                cancel(timeout)
                val response = Handles.shared<Response?>(result.response)
                if (result.status != 1 /* SUCCESS */ || response == null) done(0, "")
                else done(response.code, String(Handles.shared<RawBytes?>(response.body)?.bytes() ?: ByteArray(0)))
            }
        }
        timeout = postDelayed(SIGN_IN_TIMEOUT_MS) {
            if (!finished) {
                finished = true
                Natives.destroyCall(call)
                done(0, "")
            }
        }
        jgwcoreJNI.SwigDirector_JHttpCall_onExecute(call, request)
    }

    fun start(from: CoreState) = post {
        if (from !== current || status.value != Status.STOPPED) return@post
        status.set(Status.STARTING)
        val session = BleSession(this)
        if (session.start()) {
            ble = session
            status.set(Status.STARTED)
            event("event_gateway_started")
        } else {
            event("event_bluetooth_off", level = Levels.ERROR)
            status.set(Status.STOPPED)
        }
    }

    fun stop(from: CoreState) = post {
        if (from === current) stopScanning()
    }

    private fun stopScanning() {
        if (status.value != Status.STARTED) return
        status.set(Status.STOPPING)
        ble?.stop()
        ble = null
        status.set(Status.STOPPED)
        event("event_gateway_stopped")
    }

    /** A device's data goes to the cloud as a telemetry message. */
    fun telemetry(device: Device, payload: ByteArray) {
        log(Levels.DEBUG, "data from ${device.address}: ${payload.size} bytes")
        cloud?.send(device, payload)
    }

    /** The devices' cloud state and the reported state follow the cloud connection. */
    fun cloudChanged() {
        ble?.refresh()
        cloud?.report()
    }

    fun shutdown(from: CoreState) = post {
        if (from !== current) return@post
        stopScanning()
        cloud?.close()
        cloud = null
        storage.putString(KEY_TOKEN, "")
        storage.putString(KEY_HUB, "")
        cachedPassword = ""
        event("event_logout")
        enter(CoreState(this, CREDENTIALS, Reason.NEW_AUTH))
    }

    override fun close() {
        post {
            stopScanning()
            cloud?.close()
            cloud = null
            monitorSubscriptions.forEach { Handles.release(it) }
            networkMonitor.stop()
            batteryMonitor.stop()
            closed = true
        }
    }
}

/** The event log: a new subscriber gets the whole cache, then each entry as it is added. */
class EventLogCache(private val limit: Int) {
    private val entries = ArrayList<LogEntry>()
    private val listeners = LinkedHashMap<Any, Long>()

    fun add(entry: LogEntry) {
        val listeners: Map<Any, Long>
        val removed: Int
        synchronized(this) {
            entries += entry
            removed = if (entries.size > limit) 1.also { entries.removeAt(0) } else 0
            listeners = LinkedHashMap(this.listeners)
        }
        listeners.forEach { (listener, userData) -> deliver(listener, LogCacheEvent(removed, listOf(entry)), userData) }
    }

    fun subscribe(listener: Any, userData: Long) {
        val cache = synchronized(this) {
            listeners[listener] = userData
            ArrayList(entries)
        }
        deliver(listener, LogCacheEvent(0, cache), userData)
    }

    fun unsubscribe(listener: Any) {
        synchronized(this) { listeners.remove(listener) }
    }

    private fun deliver(listener: Any, event: LogCacheEvent, userData: Long) {
        val handle = Handles.put(event)
        jgwcoreJNI.SwigDirector_UiLogCacheEventListener_onEvent(
            listener as com.albenor.platform.gwcore.core.UiLogCacheEventListener, handle, userData)
        Handles.free(handle)
    }
}

/** The devices the gateway has found; a new listener is told of all of them at once. */
class DeviceList {
    private val listeners = ArrayList<Any>()
    private val devices = LinkedHashMap<String, DeviceInfo>()

    fun subscribe(listener: Any) {
        val all = synchronized(this) {
            listeners += listener
            devices.values.toList()
        }
        if (all.isNotEmpty()) added(listener, all)
    }

    fun unsubscribe(listener: Any) {
        synchronized(this) { listeners.remove(listener) }
    }

    fun added(device: DeviceInfo) = each { devices[device.id] = device }.forEach { added(it, listOf(device)) }

    fun updated(device: DeviceInfo) = each { devices[device.id] = device }.forEach {
        call(device) { handle -> jgwcoreJNI.SwigDirector_DevicesListener_onUpdated(it as com.albenor.platform.gwcore.core.DevicesListener, handle) }
    }

    /** Tells the listeners of the device as they last saw it. */
    fun removed(id: String) {
        var last: DeviceInfo? = null
        each { last = devices.remove(id) }.forEach { listener ->
            last?.let { call(it) { handle -> jgwcoreJNI.SwigDirector_DevicesListener_onRemoved(listener as com.albenor.platform.gwcore.core.DevicesListener, handle) } }
        }
    }

    /** Applies the change and returns the listeners to tell, both under the lock. */
    private fun each(change: () -> Unit): List<Any> = synchronized(this) {
        change()
        ArrayList(listeners)
    }

    private fun added(listener: Any, list: List<DeviceInfo>) = call(ArrayList(list)) { handle ->
        jgwcoreJNI.SwigDirector_DevicesListener_onAdded(listener as com.albenor.platform.gwcore.core.DevicesListener, handle)
    }

    private fun call(value: Any, upcall: (Long) -> Unit) {
        val handle = Handles.put(value)
        upcall(handle)
        Handles.free(handle)
    }
}

/** How each observable's value reaches a Java observer or a Kotlin [Listener]. */
@Suppress("UNCHECKED_CAST")
object Deliver {
    private fun <T> to(java: (Any, T) -> Unit): (Any, T) -> Unit = { observer, value ->
        if (observer is Listener<*>) (observer as Listener<T>).onChanged(value) else java(observer, value)
    }

    val gwState = to<Long> { o, v -> jgwcoreJNI.SwigDirector_GwStatePtrObserver_onChanged(o as com.albenor.platform.gwcore.core.GwStatePtrObserver, v) }
    val string = to<String> { o, v -> jgwcoreJNI.SwigDirector_StringObserver_onChanged(o as com.albenor.platform.gwcore.core.StringObserver, v) }
    val bool = to<Boolean> { o, v -> jgwcoreJNI.SwigDirector_BoolObserver_onChanged(o as com.albenor.platform.gwcore.core.BoolObserver, v) }
    val status = to<Int> { o, v -> jgwcoreJNI.SwigDirector_WorkingStateStatusObserver_onChanged(o as com.albenor.platform.gwcore.core.WorkingStateStatusObserver, v) }
    val battery = to<BatteryValue> { o, v ->
        val handle = Handles.put(v)
        jgwcoreJNI.SwigDirector_GatewayBatteryStateObserver_onChanged(o as com.albenor.platform.gwcore.core.GatewayBatteryStateObserver, handle)
        Handles.free(handle)
    }
    val network = to<NetworkValue> { o, v ->
        val handle = Handles.put(v)
        jgwcoreJNI.SwigDirector_GatewayNetworkConnectionStatePtrObserver_onChanged(o as com.albenor.platform.gwcore.core.GatewayNetworkConnectionStatePtrObserver, handle)
        Handles.free(handle)
    }
}
