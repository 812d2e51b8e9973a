/*
 * Checks that CharacteristicsEnabler switches on the default characteristic configurations one at
 * a time over a connected virtual device. It must wait for each descriptor write before moving on,
 * and report failure when a notification cannot be enabled. The last test checks the native gatt
 * peer: a dropped link is reported as lost only after a connection, and the link then comes back.
 */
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
import com.albenor.platform.gwcore.core.Gatt
import com.albenor.platform.gwcore.core.jgwcore
import gwcore.standin.Ble
import gwcore.standin.GattPeer
import gwcore.standin.Handles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CharacteristicsEnablerTest {

    /**
     * Readable names for the characteristic UUIDs, so that events compare as plain strings.
     */
    private val names = mapOf(Ble.IN_OUT to "IN_OUT", Ble.IN to "IN", Ble.OUT to "OUT", Ble.UDG to "UDG")

    /** Runs an enabler over the device's services, once [prepare] has had the connected gatt. */
    private fun enable(device: VirtualDevice, prepare: (BluetoothGatt) -> Unit = {}): List<String> {
        // The device must be registered before the adapter can connect to its address.
        VirtualDevices.add(device)
        val events = CopyOnWriteArrayList<String>()
        // Assigned in onServicesDiscovered, which runs before any descriptor write can call back.
        lateinit var enabler: CharacteristicsEnabler
        val listener = object : CharacteristicsEnabler.Listener {
            override fun onAllEnabled() { events += "all" }
            override fun onEnabled(characteristic: BluetoothGattCharacteristic, configuration: CharacteristicConfiguration) {
                events += "enabled ${names[characteristic.uuid]}"
            }
            override fun onEnableFailed(configuration: CharacteristicConfiguration) { events += "failed" }
        }
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address).connectGatt(app, false, object : BluetoothGattCallback() {
            // Services are discovered on each connection state change, and the enabler starts only
            // once discovery completes.
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) { gatt.discoverServices() }
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                prepare(gatt)
                enabler = CharacteristicsEnabler(gatt, jgwcore.getDEFAULT_CONFIGURATIONS(), listener)
                enabler.enableNext()
            }
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                events += "descriptor ${names[descriptor.characteristic.uuid]}"
                // Each completed write drives the next step, which keeps enabling strictly
                // sequential.
                enabler.enableNext()
            }
        })
        // Returns as soon as the run has either finished or failed.
        waitUntil { "all" in events || "failed" in events }
        return events
    }

    @Test
    fun eachNotifyingCharacteristicWaitsForItsDescriptorWriteBeforeTheNext() {
        // OUT is enabled with no descriptor write and UDG follows directly, while IN_OUT, IN and
        // UDG each wait for their own write.
        assertEquals(listOf("enabled IN_OUT", "descriptor IN_OUT", "enabled IN", "descriptor IN", "enabled OUT",
            "enabled UDG", "descriptor UDG", "all"), enable(VirtualDevice("00:11:22:33:44:09", "Sensor")))
    }

    @Test
    fun aNotificationThatCannotBeSwitchedOnFailsTheRun() {
        // Without IN_OUT's descriptor the first step fails before anything is reported enabled.
        val withoutDescriptor = enable(VirtualDevice("00:11:22:33:44:0A", "Sensor")) { gatt ->
            gatt.getService(Ble.SERVICE_ID).getCharacteristic(Ble.IN_OUT).descriptors.clear()
        }
        assertEquals(listOf("failed"), withoutDescriptor)

        val device = VirtualDevice("00:11:22:33:44:0B", "Sensor")
        // Removing the device from the registry after discovery makes the run report failure.
        val refused = enable(device) { VirtualDevices.remove(device) }
        assertEquals(listOf("failed"), refused)
    }

    @Test
    fun aLinkIsReportedLostOnlyOnceItWasConnected() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val device = VirtualDevice("00:11:22:33:44:0C", "Sensor")
        VirtualDevices.add(device)
        // Builds the gatt wrapper over the registered device with the default configurations.
        val gatt = GattImpl(app, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.address), jgwcore.getDEFAULT_CONFIGURATIONS(), true)
        // Reads the native handle through the non-public static getCPtr; it is the key the peer is
        // looked up by in Handles.
        val pointer = Gatt::class.java.getDeclaredMethod("getCPtr", Gatt::class.java).apply { isAccessible = true }.invoke(null, gatt) as Long
        val events = CopyOnWriteArrayList<String>()
        Handles.at<GattPeer>(pointer).apply {
            onConnected = { events += "connected" }
            onDisconnected = { events += "lost $it" }
        }
        gatt.connect()
        waitUntil { "connected" in events }
        device.dropLink()
        // Waits for the lost event and a second connected one.
        waitUntil { events.size >= 3 }
        // No lost event comes before the first connection; the drop is reported with 0, and the
        // link reconnects.
        assertEquals(listOf("connected", "lost 0", "connected"), events)
        // Disconnects so the link does not outlive the test.
        gatt.disconnect()
    }
}
