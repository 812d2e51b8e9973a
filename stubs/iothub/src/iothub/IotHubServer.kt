/*
 * Stand-in for the IoT hub, which can't be had here: a small MQTT 3.1.1 server over TLS on
 * loopback (port 8883, the one the device SDK dials), with the certificate the build makes
 * (target/tls). It speaks the hub's device topics: telemetry in, device twin (GET, reported PATCH,
 * desired PATCH out) and cloud-to-device messages out. One thread per connection, JDK only.
 */
package iothub

import java.io.DataInputStream
import java.io.File
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyStore
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class IotHubServer(private val keyStore: File, private val password: String, val hubName: String = "gateway-hub") : AutoCloseable {

    /** A device-to-cloud message: its body and its application properties. */
    class Telemetry(val deviceId: String, val body: String, val properties: Map<String, String>)

    val telemetry = CopyOnWriteArrayList<Telemetry>()
    /** Reported properties per device, merged from each PATCH. */
    val reported = ConcurrentHashMap<String, MutableMap<String, String>>()
    private val desired = ConcurrentHashMap<String, MutableMap<String, String>>()
    private val versions = ConcurrentHashMap<String, AtomicInteger>()
    private val connections = CopyOnWriteArrayList<Connection>()
    @Volatile private var server: ServerSocket? = null

    fun connectionString(deviceId: String) =
        "HostName=$hubName.azure-devices.net;DeviceId=$deviceId;" +
            "SharedAccessKey=${Base64.getEncoder().encodeToString(deviceId.toByteArray())};GatewayHostName=localhost"

    fun isConnected(deviceId: String) = connections.any { it.deviceId == deviceId && !it.socket.isClosed }

    /** Starts listening; the hub is "back" when this is called again after [stop]. */
    fun start() = apply {
        val store = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password.toCharArray()) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password.toCharArray()) }
        val context = SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        val socket = context.serverSocketFactory.createServerSocket()
        socket.reuseAddress = true
        socket.bind(java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), PORT))
        server = socket
        Thread({
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                Connection(client).also { connections += it }.start()
            }
        }, "iothub-accept").apply { isDaemon = true }.start()
    }

    /** The hub goes away: it stops listening and drops every connection. */
    fun stop() {
        server?.close()
        server = null
        connections.forEach { it.close() }
        connections.clear()
    }

    override fun close() = stop()

    /** Sends a desired-property update to the device's twin. */
    fun updateDesired(deviceId: String, name: String, jsonValue: String) {
        desired.getOrPut(deviceId) { ConcurrentHashMap() }[name] = jsonValue
        val version = versions.getOrPut(deviceId) { AtomicInteger(1) }.incrementAndGet()
        publish(deviceId, "\$iothub/twin/PATCH/properties/desired/?\$version=$version", "{\"$name\":$jsonValue,\"\$version\":$version}")
    }

    /** Sends a cloud-to-device message. */
    fun sendToDevice(deviceId: String, body: String, properties: Map<String, String> = emptyMap()) {
        val props = properties.entries.joinToString("") { "&${encode(it.key)}=${encode(it.value)}" }
        publish(deviceId, "devices/$deviceId/messages/devicebound/%24.mid=${UUID.randomUUID()}" +
            "&%24.to=%2Fdevices%2F${encode(deviceId)}%2Fmessages%2FdeviceBound$props", body)
    }

    /**
     * Sends only to the device's connections open now, whatever they subscribed to; unlike IoT
     * Hub, nothing is queued for a device that is offline.
     */
    private fun publish(deviceId: String, topic: String, body: String) =
        connections.filter { it.deviceId == deviceId }.forEach { it.publish(topic, body.toByteArray()) }

    private inner class Connection(val socket: Socket) : Thread("iothub-connection") {
        @Volatile var deviceId: String? = null
        private val input = DataInputStream(socket.getInputStream())
        private val output: OutputStream = socket.getOutputStream()
        private val packetIds = AtomicInteger(1)

        init { isDaemon = true }

        override fun run() {
            try {
                while (true) {
                    val header = input.read()
                    if (header < 0) break
                    val body = ByteArray(remainingLength()).also { input.readFully(it) }
                    if (!handle(header, DataInputStream(body.inputStream()), body.size)) break
                }
            } catch (e: Exception) {
                // The connection is gone.
            } finally {
                close()
                connections.remove(this)
            }
        }

        private fun remainingLength(): Int {
            var value = 0
            var shift = 0
            do {
                val byte = input.readUnsignedByte()
                value = value or ((byte and 0x7F) shl shift)
                shift += 7
            } while (byte and 0x80 != 0)
            return value
        }

        private fun handle(header: Int, packet: DataInputStream, size: Int): Boolean {
            when (header shr 4) {
                1 -> { // CONNECT
                    packet.readUTF(); packet.readByte(); packet.readByte(); packet.readShort()
                    deviceId = packet.readUTF()
                    // Accepts any client with return code 0. The protocol level, flags and
                    // keep-alive are skipped, and the username and password are never read. Unlike
                    // IoT Hub, no credential or SharedAccessKey is checked, and an idle client is
                    // never dropped.
                    send(0x20, byteArrayOf(0, 0))
                }
                3 -> { // PUBLISH
                    val qos = (header shr 1) and 3
                    val topic = packet.readUTF()
                    var used = 2 + topic.toByteArray().size
                    val id = if (qos > 0) packet.readUnsignedShort().also { used += 2 } else 0
                    val payload = ByteArray(size - used).also { packet.readFully(it) }
                    if (qos > 0) send(0x40, shortBytes(id))
                    onPublish(topic, String(payload))
                }
                8 -> { // SUBSCRIBE
                    val id = packet.readUnsignedShort()
                    var count = 0
                    while (packet.available() > 0) {
                        packet.readUTF(); packet.readByte(); count++
                    }
                    send(0x90, shortBytes(id) + ByteArray(count) { 1 })
                }
                10 -> send(0xB0, shortBytes(packet.readUnsignedShort())) // UNSUBSCRIBE
                12 -> send(0xD0, ByteArray(0)) // PINGREQ
                14 -> return false // DISCONNECT
            }
            return true
        }

        private fun onPublish(topic: String, body: String) {
            val device = deviceId ?: return
            when {
                topic.startsWith("devices/$device/messages/events/") -> {
                    val properties = topic.substringAfter("/messages/events/").split('&').filter { '=' in it }
                        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
                    telemetry += Telemetry(device, body, properties)
                }
                topic.startsWith("\$iothub/twin/GET/") -> {
                    val rid = topic.substringAfter("\$rid=")
                    // One counter per device serves both the desired and the reported $version,
                    // unlike IoT Hub, which versions each section on its own.
                    val version = versions.getOrPut(device) { AtomicInteger(1) }.get()
                    val desiredJson = (desired[device] ?: emptyMap<String, String>()).entries.joinToString("") { "\"${it.key}\":${it.value}," }
                    val reportedJson = (reported[device] ?: emptyMap<String, String>()).entries.joinToString("") { "\"${it.key}\":${it.value}," }
                    publish("\$iothub/twin/res/200/?\$rid=$rid",
                        "{\"desired\":{$desiredJson\"\$version\":$version},\"reported\":{$reportedJson\"\$version\":$version}}".toByteArray())
                }
                topic.startsWith("\$iothub/twin/PATCH/properties/reported/") -> {
                    val rid = topic.substringAfter("\$rid=").substringBefore('&')
                    // Merges top-level fields only, as raw JSON text: a nested object replaces the
                    // old one whole, and null is stored as the text null. IoT Hub, by contrast,
                    // merges nested objects and deletes a property set to null.
                    reported.getOrPut(device) { ConcurrentHashMap() }.putAll(topLevelFields(body))
                    val version = versions.getOrPut(device) { AtomicInteger(1) }.incrementAndGet()
                    publish("\$iothub/twin/res/204/?\$rid=$rid&\$version=$version", ByteArray(0))
                }
            }
        }

        fun publish(topic: String, payload: ByteArray) {
            val topicBytes = topic.toByteArray()
            // Sent at QoS 1, yet a PUBACK from the device falls through handle unread and nothing
            // is resent, unlike MQTT QoS 1 delivery, which sends an unacknowledged message again.
            send(0x32, shortBytes(topicBytes.size) + topicBytes + shortBytes(packetIds.getAndIncrement() and 0xFFFF) + payload)
        }

        @Synchronized
        private fun send(header: Int, body: ByteArray) {
            val bytes = java.io.ByteArrayOutputStream()
            bytes.write(header)
            var length = body.size
            do {
                var byte = length and 0x7F
                length = length shr 7
                if (length > 0) byte = byte or 0x80
                bytes.write(byte)
            } while (length > 0)
            bytes.write(body)
            runCatching {
                output.write(bytes.toByteArray())
                output.flush()
            }
        }

        fun close() = runCatching { socket.close() }.let { }
    }

    companion object {
        const val PORT = 8883

        private fun shortBytes(value: Int) = byteArrayOf((value shr 8).toByte(), value.toByte())
        private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")
        private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")

        /** The top-level fields of a JSON object, each with its raw JSON value. */
        fun topLevelFields(json: String): Map<String, String> {
            val fields = LinkedHashMap<String, String>()
            var i = json.indexOf('{') + 1
            while (i in 1 until json.length) {
                val keyStart = json.indexOf('"', i)
                if (keyStart < 0) break
                val keyEnd = json.indexOf('"', keyStart + 1)
                val valueStart = json.indexOf(':', keyEnd) + 1
                var depth = 0
                var inString = false
                var j = valueStart
                while (j < json.length) {
                    val c = json[j]
                    if (inString) {
                        if (c == '\\') j++ else if (c == '"') inString = false
                    } else when (c) {
                        '"' -> inString = true
                        '{', '[' -> depth++
                        '}', ']' -> if (depth == 0) break else depth--
                        ',' -> if (depth == 0) break
                    }
                    j++
                }
                fields[json.substring(keyStart + 1, keyEnd)] = json.substring(valueStart, j).trim()
                i = j + 1
            }
            return fields
        }

        /** Runs alone: IotHubServer <keystore.p12> <password> */
        @JvmStatic
        fun main(args: Array<String>) {
            IotHubServer(File(args[0]), args[1]).start()
            println("IoT hub stand-in at ssl://127.0.0.1:$PORT")
        }
    }
}
