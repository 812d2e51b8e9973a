/*
 * Tests the gateway screen's device list with virtual BLE devices. Switching on connects only the
 * devices that advertise the expected service and lists each one's name and battery. It moves the
 * status through STARTING to STARTED and brings up a firmware update popup. Switching off passes
 * through STOPPING to STOPPED, empties the list and disconnects. Other tests cover a scan result
 * with no record, a dropped link that reconnects, devices that leave, a destroyed screen that
 * stops following the name, and Bluetooth off keeping the gateway stopped. @Before grants location
 * and turns Bluetooth on for every test, and the last test turns it off again.
 */
package com.albenor.platform.android.app.working.gateway

import android.Manifest
import android.arch.lifecycle.ViewModelProviders
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.TextView
import ble.VirtualDevice
import ble.VirtualDevices
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.dialogs.PopupDialog
import com.albenor.platform.android.app.find
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.WorkingStateStatus
import com.albenor.platform.gwcore.gateway.log.LogRecord
import com.albenor.platform.gwcore.convertPlatformDeviceInfoIntoImpl
import com.albenor.platform.gwcore.core.DevicesListener
import com.albenor.platform.gwcore.core.PlatformDeviceInfo
import com.albenor.platform.gwcore.pd.TcpReadWriteState
import gwcore.standin.Ble
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    private val gateway get() = app.gateway
    /**
     * The cast runs on each read and throws once the gateway is not in StateWorking, so it is used
     * only after login.
     */
    private val working get() = gateway.state.value as StateWorking

    @Before
    fun bluetoothOnAndAllowed() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    private fun GatewayFragment.switch() = requireView().findViewById<SwitchCompat>(R.id.gatewaySwitcher).performClick()

    private fun MainActivity.shownDevices(): List<String> {
        val list = find<GatewayFragment>()!!.requireView().findViewById<RecyclerView>(R.id.devicesList)
        // A hidden list is reported as having no devices.
        if (list.visibility != View.VISIBLE) return emptyList()
        // Measuring and laying out in a 1000 by 2000 box makes the RecyclerView bind its rows as
        // child views, which are then read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Each row reads as name, space, battery text, for example "Sensor A 81%". A row whose
        // battery text is still empty ends in a space.
        return (0 until list.childCount).map { i ->
            val item = list.getChildAt(i)
            "${item.findViewById<TextView>(R.id.deviceName).text} ${item.findViewById<TextView>(R.id.batteryText).text}"
        }
    }

    @Test
    fun switchOnConnectsTheDevicesThatAdvertiseTheServiceAndSwitchOffRemovesThem() = signInServer().use {
        val sensorA = VirtualDevice("00:11:22:33:44:01", "Sensor A", batteryPercent = 81)
        val sensorB = VirtualDevice("00:11:22:33:44:02", "Sensor B", batteryPercent = 57, firmware = Triple(1, 6, 2))
        // Advertises a random service UUID, so the gateway must leave it unconnected.
        val other = VirtualDevice("00:11:22:33:44:03", "Other", advertisedService = UUID.randomUUID())
        listOf(sensorA, sensorB, other).forEach { VirtualDevices.add(it) }
        val main = launchMain()
        val screen = main.loggedIn()
        val statuses = mutableListOf<WorkingStateStatus>()
        // Every status change is appended, so the first two and the last two can be checked.
        com.albenor.platform.android.commons.property.subscribe(working.status) { _, status -> statuses += status }

        // Copy-on-write, so the waiting check can read the list while the listener appends to it.
        val traffic = java.util.concurrent.CopyOnWriteArrayList<TcpReadWriteState>()
        working.subscribeDevicesListener(object : DevicesListener() {
            override fun onAdded(devices: com.albenor.platform.gwcore.core.PlatformDeviceInfoVector) {}
            override fun onRemoved(device: PlatformDeviceInfo) {}
            override fun onUpdated(device: PlatformDeviceInfo) {
                traffic += convertPlatformDeviceInfoIntoImpl(device).tcpReadWriteState
            }
        })
        screen.switch()
        // Requiring that no row end in a space makes sure both battery levels were read.
        waitUntil { main.shownDevices().size == 2 && main.shownDevices().none { it.endsWith(" ") } }
        // The hello (a write) and the data sample (a read) show for about a second each, then idle.
        waitUntil { traffic.containsAll(listOf(TcpReadWriteState.WRITE, TcpReadWriteState.READ_WRITE)) && traffic.last() == TcpReadWriteState.IDLE }
        assertEquals(listOf(WorkingStateStatus.STARTING, WorkingStateStatus.STARTED), statuses.take(2))
        assertEquals(listOf("Sensor A 81%", "Sensor B 57%"), main.shownDevices().sorted())
        // The hello bytes must have been written to the sensor.
        assertTrue(sensorA.written.any { it.contentEquals(Ble.HELLO) })
        assertFalse(other.isConnected)
        assertEquals(app.getString(R.string.connected_devices),
            screen.requireView().findViewById<TextView>(R.id.devicesStateLabel).text.toString())
        // The popup is matched by its header text, not merely by being shown.
        waitUntil { main.find<PopupDialog>()?.dialog?.findViewById<TextView>(R.id.header)?.text?.toString() == app.getString(R.string.new_fw_available_header) }

        screen.switch()
        waitUntil { working.status.value == WorkingStateStatus.STOPPED && main.shownDevices().isEmpty() }
        assertEquals(listOf(WorkingStateStatus.STOPPING, WorkingStateStatus.STOPPED), statuses.takeLast(2))
        waitUntil { !sensorA.isConnected && !sensorB.isConnected }
    }

    @Test
    fun deviceThatGoesAwayLeavesTheListAndOneWhoseLinkDropsComesBack() = signInServer().use {
        val sensor = VirtualDevice("00:11:22:33:44:01", "Sensor A")
        val second = VirtualDevice("00:11:22:33:44:02", "Sensor B")
        VirtualDevices.add(sensor)
        VirtualDevices.add(second)
        val main = launchMain()
        val screen = main.loggedIn()
        screen.switch()
        waitUntil { main.shownDevices().size == 2 }
        // A scan result may come without a scan record.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        (Shadow.extract(adapter.bluetoothLeScanner) as ShadowBluetoothLeScanner).scanCallbacks.forEach {
            // The address belongs to no virtual device and the result has a null record. The list
            // must still reach two rows afterwards.
            it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(adapter.getRemoteDevice("00:11:22:33:44:07"), null, -60, 0))
        }

        second.dropLink()
        // After its link drops, the device reconnects and the list is back to two rows.
        waitUntil { second.isConnected && main.shownDevices().size == 2 }

        second.goAway()
        sensor.goAway()
        waitUntil { main.shownDevices().isEmpty() }
        // With no devices left, the empty-state text shows and the label switches to the
        // no-devices string.
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.noDevicesText).visibility)
        assertEquals(app.getString(R.string.no_connected_devices),
            screen.requireView().findViewById<TextView>(R.id.devicesStateLabel).text.toString())
    }

    @Test
    fun aClosedGatewayScreenStopsFollowingTheGatewayName() = signInServer().use {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The view model is held beyond the activity so its name can be read after destroy.
        val viewModel = ViewModelProviders.of(controller.get().loggedIn()).get(GatewayViewModel::class.java)
        waitUntil { viewModel.gatewayName.value.startsWith("Gateway-") }
        controller.pause().stop().destroy()
        working.name.value = "Kitchen gateway"
        // Idling the main looper lets any pending update run, so the unchanged name shows the
        // destroyed screen no longer follows the gateway.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(viewModel.gatewayName.value.startsWith("Gateway-"))
    }

    @Test
    fun bluetoothOffKeepsTheGatewayStoppedAndAsksToTurnItOn() = signInServer().use {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val main = launchMain()
        val screen = main.loggedIn()
        val log = mutableListOf<LogRecord>()
        // Collects event log records added from here on.
        gateway.eventLog.subscribe { _, added -> log += added }
        screen.switch()
        waitUntil { log.any { it.message == "Bluetooth is off; the gateway can't start" } }
        // Once the log line is in, the start attempt is over, and the status must still be
        // STOPPED.
        assertEquals(WorkingStateStatus.STOPPED, working.status.value)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.support.v7.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.dialog_bluetooth_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
