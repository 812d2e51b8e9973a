/*
 * Stand-in for BLE sensor devices (see VirtualDevices.kt): the two Robolectric shadows that route
 * the app's scans and GATT calls to the virtual devices.
 */
package ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.util.UUID

/** Each scan also sees the virtual devices, those registered now and those added while it runs. */
@Implements(BluetoothLeScanner::class)
class VirtualBleScanner : ShadowBluetoothLeScanner() {
    @Implementation
    override fun startScan(filters: List<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback) {
        super.startScan(filters, settings, callback)
        // Filters go only to the base shadow; every virtual device reaches the callback, unlike
        // Android, which reports only matches.
        VirtualDevices.scanStarted(callback)
    }

    @Implementation
    override fun stopScan(callback: ScanCallback) {
        super.stopScan(callback)
        VirtualDevices.scanStopped(callback)
    }
}

/** A GATT client whose server is the virtual device of the same address, if there is one. */
@Implements(BluetoothGatt::class)
class VirtualBluetoothGatt : ShadowBluetoothGatt() {
    @RealObject
    private lateinit var realGatt: BluetoothGatt

    private val device: VirtualDevice? get() = VirtualDevices.find(realGatt.device.address)

    override fun setGattCallback(bluetoothGattCallback: BluetoothGattCallback?) {
        super.setGattCallback(bluetoothGattCallback)
        device?.connect(realGatt, bluetoothGattCallback)
    }

    @Implementation
    override fun connect(): Boolean {
        device?.connect(realGatt, gattCallback)
        return true
    }

    @Implementation
    override fun disconnect() {
        device?.disconnect(realGatt)
    }

    @Implementation
    override fun close() {
        device?.close(realGatt)
        super.close()
    }

    @Implementation
    override fun discoverServices(): Boolean = device?.discover(realGatt) ?: false

    /**
     * Lists the service before any discovery, unlike Android, whose list stays empty until
     * discovery completes.
     */
    @Implementation
    override fun getServices(): List<BluetoothGattService> = device?.services ?: emptyList()

    @Implementation
    override fun getService(uuid: UUID): BluetoothGattService? = device?.services?.firstOrNull { it.uuid == uuid }

    @Implementation
    override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean): Boolean {
        device?.setNotifying(characteristic.uuid, enable) ?: return false
        return true
    }

    @Implementation
    override fun writeDescriptor(descriptor: BluetoothGattDescriptor): Boolean = device?.writeDescriptor(realGatt, descriptor) ?: false

    @Implementation
    override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean = device?.write(realGatt, characteristic) ?: false

    /**
     * True for any value, unlike Android, which throws IllegalArgumentException for an
     * out-of-range priority.
     */
    @Implementation
    override fun requestConnectionPriority(connectionPriority: Int): Boolean = true
}
