/*
 * Stand-in for BLE sensor devices, which a Robolectric host doesn't have: virtual peripherals for
 * Robolectric's Bluetooth shadows (VirtualBleScanner, VirtualBluetoothGatt, registered in
 * robolectric.properties). While the app scans, each registered device advertises its service; it
 * accepts a GATT connection, offers the gateway core's characteristics (a CCCD on each NOTIFY one),
 * answers the core's hello on IN_OUT with its status and a data sample, and sends notifications.
 * All callbacks are posted to the main looper, as the framework posts them to the app.
 */
package ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import gwcore.standin.Ble
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** The registry; it starts empty again whenever the default adapter changes (a new test). */
object VirtualDevices {
    private var adapter: BluetoothAdapter? = null
    private val devices = LinkedHashMap<String, VirtualDevice>()
    private val scans = CopyOnWriteArrayList<ScanCallback>()

    @Synchronized
    private fun current(): MutableMap<String, VirtualDevice> {
        val now = BluetoothAdapter.getDefaultAdapter()
        if (now !== adapter) {
            adapter = now
            devices.clear()
            scans.clear()
        }
        return devices
    }

    /** Registers the device; running scans see it at once. */
    fun add(device: VirtualDevice) {
        synchronized(this) { current()[device.address] = device }
        scans.forEach { device.advertiseTo(it) }
    }

    fun remove(device: VirtualDevice) = synchronized(this) { current().remove(device.address) }

    fun find(address: String): VirtualDevice? = synchronized(this) { current()[address] }

    internal fun scanStarted(callback: ScanCallback) {
        val all = synchronized(this) { current().values.toList() }
        scans += callback
        all.forEach { it.advertiseTo(callback) }
    }

    internal fun scanStopped(callback: ScanCallback) {
        scans -= callback
    }
}

class VirtualDevice(
    val address: String,
    val name: String,
    var batteryPercent: Int = 80,
    var charging: Boolean = false,
    var firmware: Triple<Int, Int, Int> = Triple(1, 5, 0),
    private val advertisedService: UUID = Ble.SERVICE_ID
) {
    private val main = Handler(Looper.getMainLooper())
    private val service = BluetoothGattService(Ble.SERVICE_ID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        Ble.DEFAULT_CONFIGURATIONS.forEach { config ->
            val notify = Ble.NOTIFY in config.properties
            val properties = (if (notify) BluetoothGattCharacteristic.PROPERTY_NOTIFY else 0) or
                (if (Ble.WRITE_WITH_RESPONSE in config.properties) BluetoothGattCharacteristic.PROPERTY_WRITE else 0)
            addCharacteristic(BluetoothGattCharacteristic(config.id, properties, BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
                if (notify) addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
            })
        }
    }
    private val notifying = HashSet<UUID>()
    @Volatile private var gatt: BluetoothGatt? = null
    @Volatile private var callback: BluetoothGattCallback? = null
    /** What the gateway has written, in order. */
    val written = CopyOnWriteArrayList<ByteArray>()
    val services: List<BluetoothGattService> get() = listOf(service)
    val isConnected: Boolean get() = gatt != null

    fun advertiseTo(scan: ScanCallback) {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        shadowOf(device).setName(name)
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(advertisedService.leastSignificantBits).putLong(advertisedService.mostSignificantBits).array()
        val record = byteArrayOf(2, 0x01, 0x06, 17, 0x07) + uuid + byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray()
        // Posted once per scan per device; a real peripheral keeps advertising, while here a
        // device is reported again only to a new scan or when it is added again.
        main.post { scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(device, ScanRecord.parseFromBytes(record), -50, System.nanoTime())) }
    }

    internal fun connect(gatt: BluetoothGatt, callback: BluetoothGattCallback?) {
        if (callback == null || VirtualDevices.find(address) !== this) return
        this.gatt = gatt
        this.callback = callback
        main.post { callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }
    }

    internal fun disconnect(gatt: BluetoothGatt) {
        if (this.gatt !== gatt) return
        val callback = this.callback
        drop()
        main.post { callback?.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED) }
    }

    internal fun close(gatt: BluetoothGatt) {
        if (this.gatt === gatt) drop()
    }

    internal fun discover(gatt: BluetoothGatt): Boolean {
        if (this.gatt !== gatt) return false
        main.post { callback?.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS) }
        return true
    }

    internal fun setNotifying(characteristic: UUID, enable: Boolean) = synchronized(notifying) {
        if (enable) notifying += characteristic else notifying -= characteristic
    }

    internal fun writeDescriptor(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor): Boolean {
        if (this.gatt !== gatt) return false
        // Only ENABLE_NOTIFICATION_VALUE turns notifying on; any other value,
        // ENABLE_INDICATION_VALUE included, turns it off, while a standard CCCD enables
        // indications with that value.
        if (descriptor.uuid == CCCD) setNotifying(descriptor.characteristic.uuid, descriptor.value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true)
        main.post { callback?.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS) }
        return true
    }

    internal fun write(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic): Boolean {
        if (this.gatt !== gatt) return false
        val value = characteristic.value ?: ByteArray(0)
        written += value
        main.post {
            callback?.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS)
            if (characteristic.uuid == Ble.IN_OUT && value.contentEquals(Ble.HELLO)) {
                sendStatus()
                sendData(byteArrayOf(0x21, 0x42, 0x63))
            }
        }
        return true
    }

    /** Sends the status notification: battery %, flags (bit 0 charging), firmware major, minor, patch. */
    fun sendStatus() = notify(Ble.IN_OUT, byteArrayOf(Ble.STATUS, batteryPercent.toByte(), (if (charging) 1 else 0).toByte(),
        firmware.first.toByte(), firmware.second.toByte(), firmware.third.toByte()))

    fun sendData(payload: ByteArray) = notify(Ble.IN_OUT, byteArrayOf(Ble.DATA) + payload)

    private fun notify(characteristicId: UUID, value: ByteArray) {
        val gatt = gatt ?: return
        if (synchronized(notifying) { characteristicId !in notifying }) return
        val characteristic = service.getCharacteristic(characteristicId)
        main.post {
            characteristic.value = value
            callback?.onCharacteristicChanged(gatt, characteristic)
        }
    }

    /** The device goes out of range: it stops advertising and its link drops. */
    fun goAway() {
        VirtualDevices.remove(this)
        dropLink()
    }

    /** The link drops; the device still answers a new connection. */
    fun dropLink() {
        val gatt = gatt ?: return
        val callback = callback
        drop()
        main.post { callback?.onConnectionStateChange(gatt, 8 /* connection timeout */, BluetoothProfile.STATE_DISCONNECTED) }
    }

    private fun drop() {
        gatt = null
        callback = null
        synchronized(notifying) { notifying.clear() }
    }

    companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
