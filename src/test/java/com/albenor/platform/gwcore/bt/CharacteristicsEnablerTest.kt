package com.albenor.platform.gwcore.bt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import ble.VirtualDevice
import ble.VirtualDevices
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.gwcore.core.CharacteristicConfiguration
import com.albenor.platform.gwcore.core.jgwcore
import gwcore.standin.Ble
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CharacteristicsEnablerTest {

    @Test
    fun eachNotifyingCharacteristicWaitsForItsDescriptorWriteBeforeTheNext() {
        val device = VirtualDevice("00:11:22:33:44:09", "Sensor")
        VirtualDevices.add(device)
        val events = CopyOnWriteArrayList<String>()
        lateinit var enabler: CharacteristicsEnabler
        val names = mapOf(Ble.IN_OUT to "IN_OUT", Ble.IN to "IN", Ble.OUT to "OUT", Ble.UDG to "UDG")
        val listener = object : CharacteristicsEnabler.Listener {
            override fun onAllEnabled() { events += "all" }
            override fun onEnabled(characteristic: BluetoothGattCharacteristic, configuration: CharacteristicConfiguration) {
                events += "enabled ${names[characteristic.uuid]}"
            }
            override fun onEnableFailed(configuration: CharacteristicConfiguration) { events += "failed" }
        }
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address).connectGatt(app, false, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) { gatt.discoverServices() }
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                enabler = CharacteristicsEnabler(gatt, jgwcore.getDEFAULT_CONFIGURATIONS(), listener)
                enabler.enableNext()
            }
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                events += "descriptor ${names[descriptor.characteristic.uuid]}"
                enabler.enableNext()
            }
        })
        waitUntil { "all" in events }
        assertEquals(listOf("enabled IN_OUT", "descriptor IN_OUT", "enabled IN", "descriptor IN", "enabled OUT",
            "enabled UDG", "descriptor UDG", "all"), events)
    }
}
