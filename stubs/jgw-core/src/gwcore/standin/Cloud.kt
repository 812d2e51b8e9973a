/*
 * Stand-in for the native gw-core library (see Natives.kt): the gateway's cloud side. With the
 * IoT hub connection string the sign-in gave, it makes its cloud client through the environment's
 * CloudClientFactory, follows its connection state, reports the gateway's state to the twin, sends
 * each device data sample as a telemetry message and logs what the hub sends.
 */
package gwcore.standin

import com.albenor.platform.gwcore.core.JAzureCloudClient
import com.albenor.platform.gwcore.core.JCloudClientFactory
import com.albenor.platform.gwcore.core.jgwcoreJNI
import org.json.JSONObject
import java.util.UUID

/** The native half of the app's cloud client: where its results go. */
class CloudPeer : Peer() {
    @Volatile var onState: ((Int) -> Unit)? = null
    @Volatile var onTwin: ((String) -> Unit)? = null
    @Volatile var onMessage: ((CloudMessage) -> Unit)? = null
    @Volatile var onReported: ((String, Boolean) -> Unit)? = null
}

class CloudMessage(val body: String, val properties: Map<String, String>)

class CloudSession(private val core: GatewayCore, mqShared: Long, connectionString: String) {
    private val factory: JCloudClientFactory = Handles.shared(jgwcoreJNI.SwigDirector_GwEnvironment_cloudClientFactory(core.environment))
    private val handle = jgwcoreJNI.SwigDirector_JCloudClientFactory_onCreateAzureCloudClient(factory, mqShared)
    private val client: JAzureCloudClient = Handles.obj(handle)
    @Volatile private var released = false
    private var lastReported = ""

    init {
        val peer = Handles.at<CloudPeer>(handle)
        peer.onState = { state -> core.post { onState(state) } }
        peer.onTwin = { payload -> core.post { onTwin(payload) } }
        peer.onMessage = { message -> core.post { if (!released) core.event("event_cloud_message", message.body) } }
        peer.onReported = { id, ok -> core.post { core.log(Levels.INFO, "reported state $id ${if (ok) "accepted" else "refused"}") } }
        jgwcoreJNI.SwigDirector_JAzureCloudClient_connect(client, connectionString)
    }

    private fun onState(state: Int) {
        if (released) return
        val connected = state == 1 /* CONNECTED */
        val was = core.isCloudConnected.value
        core.isCloudConnected.set(connected)
        if (connected && !was) {
            core.event("event_cloud_connected")
            lastReported = ""
            report()
        }
        if (!connected && was) core.event("event_cloud_lost", level = Levels.ERROR)
        core.cloudChanged()
    }

    private fun onTwin(payload: String) {
        if (released) return
        val desired = JSONObject(payload).optJSONObject("desired") ?: return
        desired.remove("\$version")
        if (desired.length() > 0) core.event("event_cloud_desired", desired.toString())
    }

    /** Sends the gateway's state to the twin when it has changed. */
    fun report() {
        if (released || !core.isCloudConnected.value) return
        val json = JSONObject()
            .put("name", core.name.value)
            .put("status", arrayOf("STARTING", "STARTED", "STOPPING", "STOPPED")[core.status.value])
            .put("battery", JSONObject().put("level", core.battery.level.toInt()).put("charging", core.battery.charging))
            .put("network", core.isNetworkConnected.value)
            .toString()
        if (json == lastReported) return
        lastReported = json
        jgwcoreJNI.SwigDirector_JAzureCloudClient_sendReportedState(client, json, UUID.randomUUID().toString())
    }

    fun send(device: Device, payload: ByteArray) {
        if (released || !core.isCloudConnected.value) return
        val body = JSONObject().put("deviceId", device.address)
            .put("data", payload.joinToString("") { "%02x".format(it) }).toString()
        val message = Handles.put(CloudMessage(body, mapOf("deviceId" to device.address, "messageType" to "data")))
        jgwcoreJNI.SwigDirector_JAzureCloudClient_sendMessage(client, message)
        Handles.free(message)
    }

    fun close() {
        released = true
        jgwcoreJNI.SwigDirector_JAzureCloudClient_disconnect(client)
        jgwcoreJNI.SwigDirector_JAzureCloudClient_release(client)
        core.isCloudConnected.set(false)
        core.cloudChanged()
    }
}
