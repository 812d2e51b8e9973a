/*
 * Stand-in for the native gw-core library (see Natives.kt): the gateway's BLE side, in a plain
 * protocol of its own. While the gateway is started it scans through the environment's
 * BluetoothAdapter; each device whose advertisement holds SERVICE_ID is connected through the
 * app's Gatt, its IN_OUT characteristic gets a hello, and its notifications start with a type
 * byte: 0x01 status (battery %, flags with bit 0 charging, firmware major, minor, patch), 0x02 data.
 */
package gwcore.standin

import com.albenor.platform.gwcore.core.BleScanner
import com.albenor.platform.gwcore.core.BluetoothAdapter
import com.albenor.platform.gwcore.core.BluetoothDevice
import com.albenor.platform.gwcore.core.Characteristic
import com.albenor.platform.gwcore.core.Gatt
import com.albenor.platform.gwcore.core.jgwcoreJNI
import java.util.UUID

object Ble {
    val SERVICE_ID: UUID = UUID.fromString("7d6f0001-3c2a-4b8e-9f1d-2a5c6e8b4f10")
    val IN_OUT: UUID = UUID.fromString("7d6f0002-3c2a-4b8e-9f1d-2a5c6e8b4f10")
    val IN: UUID = UUID.fromString("7d6f0003-3c2a-4b8e-9f1d-2a5c6e8b4f10")
    val OUT: UUID = UUID.fromString("7d6f0004-3c2a-4b8e-9f1d-2a5c6e8b4f10")
    val UDG: UUID = UUID.fromString("7d6f0005-3c2a-4b8e-9f1d-2a5c6e8b4f10")
    const val READ = 0
    const val WRITE_WITHOUT_RESPONSE = 1
    const val WRITE_WITH_RESPONSE = 2
    const val NOTIFY = 3
    const val DIRECT = 0
    const val CACHING = 1
    const val STATUS: Byte = 0x01
    const val DATA: Byte = 0x02
    val HELLO = byteArrayOf(0x10, 0x01)

    /** One required IN_OUT characteristic with NOTIFY and WRITE; the others optional. */
    val DEFAULT_CONFIGURATIONS = arrayListOf(
        CharacteristicConfig(IN_OUT, SERVICE_ID, setOf(NOTIFY, WRITE_WITH_RESPONSE), setOf(DIRECT, CACHING), false),
        CharacteristicConfig(IN, SERVICE_ID, setOf(NOTIFY), setOf(DIRECT), true),
        CharacteristicConfig(OUT, SERVICE_ID, setOf(WRITE_WITH_RESPONSE), setOf(DIRECT), true),
        CharacteristicConfig(UDG, SERVICE_ID, setOf(NOTIFY), setOf(DIRECT), true))

    /** True when a 128-bit service UUID list (AD types 0x06, 0x07) of the record holds SERVICE_ID. */
    fun advertises(record: ByteArray, service: UUID = SERVICE_ID): Boolean {
        var i = 0
        while (i < record.size) {
            val length = record[i].toInt() and 0xFF
            if (length == 0 || i + length >= record.size) break
            val type = record[i + 1].toInt() and 0xFF
            if (type == 0x06 || type == 0x07) {
                var at = i + 2
                while (at + 16 <= i + 1 + length) {
                    if (uuidAt(record, at) == service) return true
                    at += 16
                }
            }
            i += length + 1
        }
        return false
    }

    private fun uuidAt(bytes: ByteArray, at: Int): UUID {
        fun part(from: Int) = (0 until 8).fold(0L) { acc, k -> acc or ((bytes[from + k].toLong() and 0xFF) shl (8 * k)) }
        return UUID(part(at + 8), part(at))
    }
}

class CharacteristicConfig(val id: UUID, val serviceId: UUID, val properties: Set<Int>, val ioStrategies: Set<Int>, val optional: Boolean)

/** A device the gateway has found, as the app's devices list shows it. */
class Device(val address: String, val name: String, val gattShared: Long) {
    @Volatile var connected = false
    @Volatile var battery = BatteryValue(false, 0)
    @Volatile var version = VersionValue(0, 0, 0, 0)
    @Volatile var readWrite = 0
    @Volatile var inOut: Characteristic? = null
    val gatt: Gatt get() = Handles.shared(gattShared)

    fun info(cloudConnected: Boolean) = DeviceInfo(address, name, battery, version, connected,
        CloudStateValue(if (!connected) 2 else if (cloudConnected) 0 else 1, 0, if (cloudConnected) 100 else 0, 0), readWrite)
}

class VersionValue(val major: Int, val minor: Int, val patch: Int, val build: Int)

class CloudStateValue(val state: Int, val reason: Short, val progress: Short, val action: Short)

class DeviceInfo(val id: String, val name: String, val battery: BatteryValue, val version: VersionValue,
                 val connected: Boolean, val cloud: CloudStateValue, val readWrite: Int)

class ScanResultValue(val device: Long /* BluetoothDeviceSharedPtr */, val rssi: Int, val data: ByteArray)

/** The native half of the app's BleScanner: where its scan results go. */
class ScannerPeer : Peer() {
    @Volatile var onResult: ((ScanResultValue) -> Unit)? = null
}

/** The native half of the app's Gatt: its configurations, and where its connection events go. */
class GattPeer(val configurations: Long) : Peer() {
    @Volatile var onConnected: ((List<Long>) -> Unit)? = null
    @Volatile var onDisconnected: ((Int) -> Unit)? = null
}

/** The native half of the app's Characteristic: its configuration, and where its data goes. */
class CharacteristicPeer(val configuration: Long) : Peer() {
    @Volatile var onUpdate: ((ByteArray) -> Unit)? = null
    @Volatile var onWrite: ((ByteArray) -> Unit)? = null
}

/** The gateway's scan and its devices, for one started period. */
class BleSession(private val core: GatewayCore) {
    private val adapter: BluetoothAdapter = Handles.shared(jgwcoreJNI.SwigDirector_GwEnvironment_bluetoothAdapter(core.environment))
    private var scannerShared = 0L
    private val devices = LinkedHashMap<String, Device>()
    private val activityTimers = HashMap<String, Long>()

    /** False when Bluetooth is off. */
    fun start(): Boolean {
        if (!jgwcoreJNI.SwigDirector_BluetoothAdapter_isBluetoothEnabled(adapter)) return false
        scannerShared = Natives.keep(jgwcoreJNI.SwigDirector_BluetoothAdapter_createLeScanner(adapter))
        Handles.at<ScannerPeer>(Handles.target(scannerShared)).onResult = { result -> core.post { onScan(result) } }
        jgwcoreJNI.SwigDirector_BleScanner_onStartScan(Handles.shared<BleScanner>(scannerShared))
        return true
    }

    fun stop() {
        if (scannerShared != 0L) {
            jgwcoreJNI.SwigDirector_BleScanner_onStopScan(Handles.shared<BleScanner>(scannerShared))
            Handles.release(scannerShared)
            scannerShared = 0
        }
        devices.values.toList().forEach { forget(it, requested = true) }
    }

    fun all(): List<Device> = devices.values.toList()

    private fun onScan(result: ScanResultValue) {
        if (scannerShared == 0L || !Ble.advertises(result.data)) return
        val bluetoothDevice: BluetoothDevice = Handles.shared(result.device)
        val address = bluetoothDevice.address()
        if (address in devices) return
        val device = Device(address, bluetoothDevice.name(), Natives.keep(jgwcoreJNI.SwigDirector_BluetoothDevice_createGatt(bluetoothDevice)))
        devices[address] = device
        val peer = Handles.at<GattPeer>(Handles.target(device.gattShared))
        peer.onConnected = { characteristics -> core.post { onConnected(device, characteristics) } }
        peer.onDisconnected = { reason -> core.post { if (reason == 0 /* CONNECTION_LOST */) lost(device) } }
        jgwcoreJNI.SwigDirector_Gatt_connect(device.gatt)
    }

    private fun onConnected(device: Device, characteristics: List<Long>) {
        if (devices[device.address] !== device) return
        for (shared in characteristics) {
            val characteristic: Characteristic = Handles.shared(shared)
            val peer = Handles.at<CharacteristicPeer>(Handles.target(shared))
            val config = Handles.at<CharacteristicConfig>(peer.configuration)
            jgwcoreJNI.SwigDirector_Characteristic_setIOStrategy(characteristic, if (Ble.CACHING in config.ioStrategies) Ble.CACHING else Ble.DIRECT)
            peer.onUpdate = { data -> core.post { onNotification(device, data) } }
            peer.onWrite = { _ -> core.post { traffic(device, 2) } }
            if (config.id == Ble.IN_OUT) device.inOut = characteristic
        }
        device.connected = true
        core.event("event_device_connected", device.name, device.address)
        core.devices.added(device.info(core.isCloudConnected.value))
        device.inOut?.let { write(it, Ble.HELLO) }
    }

    private fun write(characteristic: Characteristic, bytes: ByteArray) {
        val data = Handles.put(RawBytes.of(bytes))
        jgwcoreJNI.SwigDirector_Characteristic_write(characteristic, data)
        Handles.free(data)
    }

    private fun onNotification(device: Device, data: ByteArray) {
        if (devices[device.address] !== device || !device.connected || data.isEmpty()) return
        when (data[0]) {
            Ble.STATUS -> if (data.size >= 6) {
                device.battery = BatteryValue(data[2].toInt() and 1 != 0, (data[1].toInt() and 0xFF).toShort())
                device.version = VersionValue(data[3].toInt() and 0xFF, data[4].toInt() and 0xFF, data[5].toInt() and 0xFF, 0)
                core.devices.updated(device.info(core.isCloudConnected.value))
            }
            Ble.DATA -> {
                core.telemetry(device, data.copyOfRange(1, data.size))
                traffic(device, 1)
            }
        }
    }

    /** Read (1) or write (2) traffic shows in the device's state for about a second. */
    private fun traffic(device: Device, kind: Int) {
        if (devices[device.address] !== device || !device.connected) return
        device.readWrite = device.readWrite or kind
        core.devices.updated(device.info(core.isCloudConnected.value))
        activityTimers.remove(device.address)?.let { core.cancel(it) }
        activityTimers[device.address] = core.postDelayed(1000) {
            activityTimers.remove(device.address)
            if (devices[device.address] === device && device.connected) {
                device.readWrite = 0
                core.devices.updated(device.info(core.isCloudConnected.value))
            }
        }
    }

    /** The link dropped: the device leaves the list while its Gatt tries to reconnect. */
    private fun lost(device: Device) {
        if (devices[device.address] !== device || !device.connected) return
        device.connected = false
        device.inOut = null
        core.event("event_device_lost", device.name, device.address, level = Levels.ERROR)
        core.devices.removed(device.address)
    }

    private fun forget(device: Device, requested: Boolean) {
        devices.remove(device.address)
        activityTimers.remove(device.address)?.let { core.cancel(it) }
        jgwcoreJNI.SwigDirector_Gatt_disconnect(device.gatt)
        if (device.connected) {
            device.connected = false
            core.devices.removed(device.address)
        }
        Handles.release(device.gattShared)
    }

    fun refresh() = devices.values.filter { it.connected }.forEach { core.devices.updated(it.info(core.isCloudConnected.value)) }
}
