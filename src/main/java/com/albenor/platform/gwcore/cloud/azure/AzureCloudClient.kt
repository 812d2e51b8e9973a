/*
 * connect starts the thread and handler, then posts a task that builds the DeviceClient, registers
 * the status, message and twin callbacks, opens the connection and starts the twin. sendMessage
 * and sendReportedState only queue tasks on that handler, and return false when there is none,
 * before connect or after release. onAzureConnectionStatusChanged maps SDK statuses to
 * CloudConnectionState and posts the publish. onMessageReceived and onTwinPropertyChanged convert
 * the payload and publish at once under the object's lock while started. release detaches the
 * handler first, then runs a last disconnect and ends the thread.
 */
package com.albenor.platform.gwcore.cloud.azure

import android.os.Handler
import android.os.HandlerThread
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.core.AzureIoTMessage
import com.albenor.platform.gwcore.core.CloudConnectionState
import com.albenor.platform.gwcore.core.HeadersMap
import com.albenor.platform.gwcore.core.JAzureCloudClient
import com.albenor.platform.gwcore.core.MqSharedPtr
import com.microsoft.azure.sdk.iot.device.ClientOptions
import com.microsoft.azure.sdk.iot.device.DeviceClient
import com.microsoft.azure.sdk.iot.device.DeviceTwin.DeviceOperations
import com.microsoft.azure.sdk.iot.device.DeviceTwin.Property
import com.microsoft.azure.sdk.iot.device.IotHubClientProtocol
import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason
import com.microsoft.azure.sdk.iot.device.IotHubMessageResult
import com.microsoft.azure.sdk.iot.device.IotHubStatusCode
import com.microsoft.azure.sdk.iot.device.Message
import com.microsoft.azure.sdk.iot.device.MessageType
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus
import com.microsoft.azure.sdk.iot.device.transport.IotHubTransportMessage
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLContext

/**
 * The core's cloud client on the Azure IoT device SDK (MQTT). All SDK calls run on the client's
 * own HandlerThread; results go back to the core through the inherited publish methods, only while
 * the native object is alive.
 * @param isSelfMemoryOwnership - whether this Java proxy frees the native object when it is destroyed.
 */
class AzureCloudClient(mq: MqSharedPtr, isSelfMemoryOwnership: Boolean) : JAzureCloudClient(mq) {

    val tag = "AzureCloudClient"

    @Volatile
    var isStarted = false

    /**
     * Set to true only for CONNECTED, so DISCONNECTED_RETRYING reads as false.
     */
    val isAzureConnected = AtomicBoolean(false)

    @Volatile
    var deviceClient: DeviceClient? = null

    /** The Handler of the client's own thread, from connect until release. */
    val handler = AtomicReference<Handler?>()

    private var handlerThread: HandlerThread? = null

    init {
        if (isSelfMemoryOwnership) swigTakeOwnership() else swigReleaseOwnership()
    }

    /**
     * A zero pointer means this proxy no longer points at a native object, so nothing may be
     * published through it.
     */
    fun isNativeAlive(): Boolean = getCPtr(this) != 0L

    override fun connect(connectionString: String) {
        val thread = HandlerThread(tag).apply { start() }
        val localHandler = Handler(thread.looper)
        handlerThread = thread
        // The handler is set before the connect task is posted, so a send issued right after
        // connect queues behind that task instead of returning false.
        handler.set(localHandler)
        localHandler.post {
            isStarted = true
            publish(CloudConnectionState.CONNECTING)
            try {
                // The platform's default SSLContext: the device trusts what the platform trusts.
                val options = ClientOptions().apply { sslContext = SSLContext.getDefault() }
                val client = DeviceClient(connectionString, IotHubClientProtocol.MQTT, options)
                val statusListener = ConnectionStatusListener(this)
                // Registered before open(), so status changes raised while opening reach the
                // listener.
                client.registerConnectionStatusChangeCallback(ConnectionStatusCallbackWrapper { status, reason, throwable, context ->
                    statusListener(status!!, reason!!, throwable, context)
                }, null)
                client.setMessageCallback(MessageCallbackWrapper(MessageReceivedListener(this)), null)
                // Stored before open(), so it is set even when open or the twin start throws.
                deviceClient = client
                client.open()
                client.startDeviceTwin(TwinEventCallback(this), null, TwinPropertyUpdater(this), null)
            } catch (e: Exception) {
                L.e(tag, e, "connect failed")
                // After a failure isStarted stays false, so later status changes are not
                // published; this DISCONNECTED still is, since publish checks only the native
                // pointer.
                isStarted = false
                publish(CloudConnectionState.DISCONNECTED)
            }
        }
    }

    override fun disconnect() {
        val localHandler = handler.get() ?: return
        localHandler.post(DisconnectTask(localHandler, handlerThread, this))
    }

    override fun sendMessage(message: AzureIoTMessage): Boolean {
        // The core only lends the message for this call, so the task works on a copy.
        val copy = AzureIoTMessage(message.body(), HeadersMap(message.properties()))
        // The Azure Message and its properties are built on the caller's thread; only the send is
        // queued.
        val azureMessage = Message(copy.body())
        val properties = copy.properties()
        val keys = properties.keys()
        for (i in 0 until keys.size().toInt()) {
            azureMessage.setProperty(keys.get(i), properties.get(keys.get(i)))
        }
        // true means only that the task was queued, not that the hub received the message.
        return handler.get()?.post(SendMessageTask(azureMessage, this, copy)) ?: false
    }

    override fun sendReportedState(jsonProperties: String, requestId: String): Boolean =
        handler.get()?.post(ReportedStateTask(this, jsonProperties, requestId)) ?: false

    override fun release() {
        // getAndSet(null) lets only the first release go on, and later sends, disconnects and
        // status posts find no handler; the queued task keeps the old one.
        val localHandler = handler.getAndSet(null) ?: return
        val thread = handlerThread
        localHandler.post {
            DisconnectTask(localHandler, thread, this).run()
            // quitSafely follows the disconnect in the same task, so the thread ends only after
            // the disconnect has run.
            thread?.quitSafely()
        }
    }

    fun onAzureConnectionStatusChanged(status: IotHubConnectionStatus, reason: IotHubConnectionStatusChangeReason,
                                       throwable: Throwable?, context: Any?) {
        L.d(tag, "connection status $status ($reason)")
        isAzureConnected.set(status == IotHubConnectionStatus.CONNECTED)
        handler.get()?.post {
            if (isStarted) {
                // A dropped link that the SDK keeps retrying shows in the core as CONNECTING, not
                // DISCONNECTED; nothing is published before connect's task has set isStarted.
                publish(when (status) {
                    IotHubConnectionStatus.CONNECTED -> CloudConnectionState.CONNECTED
                    IotHubConnectionStatus.DISCONNECTED_RETRYING -> CloudConnectionState.CONNECTING
                    IotHubConnectionStatus.DISCONNECTED -> CloudConnectionState.DISCONNECTED
                })
            }
        }
    }

    fun onMessageReceived(message: Message, context: Any?): IotHubMessageResult {
        L.d(tag, "message received: " + MessageHelper.dump(message))
        val properties = HeadersMap()
        message.properties.forEach { properties.set(it.name, it.value) }
        // The body is decoded as UTF-8 and each property is copied into a HeadersMap, so the core
        // gets no SDK types.
        val received = AzureIoTMessage(String(message.bytes, Charsets.UTF_8), properties)
        // Same lock as publish, so these publishes run one at a time.
        synchronized(this) {
            if (isNativeAlive() && isStarted) publishReceivedMessage(received)
        }
        // COMPLETE is returned even when nothing was published, so the hub treats the message as
        // handled and does not resend it.
        return IotHubMessageResult.COMPLETE
    }

    fun onTwinPropertyChanged(property: Property, context: Any?) {
        // A property "interval" with value 30 becomes {"desired":{"interval":30}}; JSONObject.wrap
        // also turns maps and collections into JSON.
        val payload = JSONObject().put("desired", JSONObject().put(property.key, JSONObject.wrap(property.value)))
        synchronized(this) {
            if (isNativeAlive() && isStarted) publishTwinUpdate(payload.toString())
        }
    }

    fun onSendMessageAsync(status: IotHubStatusCode?, context: Any?) {
        L.d(tag, "message sent: $status")
    }

    private fun publish(state: CloudConnectionState) {
        synchronized(this) {
            if (isNativeAlive()) publishConnectionState(state)
        }
    }

    object MessageHelper {
        fun dump(message: Message): String =
            "id=${message.messageId}, properties=[${message.properties.joinToString(transform = MessagePropertyFormatter)}], " +
                "body=${String(message.bytes, Charsets.UTF_8)}"

        /**
         * A twin PATCH of the reported properties; sent through sendEventAsync, the SDK routes it
         * to the twin topic by its message type.
         */
        fun toUpdateReportedPropertiesRequest(json: String, deviceClient: DeviceClient?): Message =
            IotHubTransportMessage(json.toByteArray(Charsets.UTF_8), MessageType.DEVICE_TWIN).apply {
                deviceOperationType = DeviceOperations.DEVICE_OPERATION_TWIN_UPDATE_REPORTED_PROPERTIES_REQUEST
                requestId = UUID.randomUUID().toString()
            }
    }
}
