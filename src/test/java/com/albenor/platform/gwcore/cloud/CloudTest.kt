/*
 * Runs the app under Robolectric against an IotHubServer started for each test. Each test points
 * the sign-in server's hubConnectionString at that hub, logs in and waits for the gateway's
 * StateWorking to report isCloudConnected. The tests then check three things in turn. The first
 * covers the reported twin and a virtual sensor's sample sent as telemetry. The second covers
 * desired properties and cloud-to-device messages reaching the event log. The third follows the
 * cloud state as the hub stops and restarts.
 */
package com.albenor.platform.gwcore.cloud

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.support.v7.widget.SwitchCompat
import android.widget.TextView
import ble.VirtualDevice
import ble.VirtualDevices
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.log.LogRecord
import com.albenor.platform.android.app.withCoreLog
import com.albenor.platform.gwcore.convertPlatformDeviceInfoIntoImpl
import com.albenor.platform.gwcore.core.DevicesListener
import com.albenor.platform.gwcore.core.PlatformDeviceInfo
import com.albenor.platform.gwcore.core.PlatformDeviceInfoVector
import com.albenor.platform.gwcore.pd.DeviceCloudState
import iothub.IotHubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class CloudTest {

    private val gateway get() = app.gateway
    /**
     * Read anew on each use; the cast throws unless the gateway's current state is StateWorking,
     * so it belongs after login.
     */
    private val working get() = gateway.state.value as StateWorking

    /**
     * Starts listening on the hub's fixed loopback port before returning; tls.keystore and
     * tls.password must name a PKCS12 keystore and its password.
     */
    private fun hub() = IotHubServer(File(System.getProperty("tls.keystore")), System.getProperty("tls.password")).start()

    @Test
    fun gatewayConnectsToTheHubReportsItsStateAndSendsDeviceData() = hub().use { hub ->
        signInServer().use { signIn ->
            signIn.hubConnectionString = hub::connectionString
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            val sensor = VirtualDevice("00:11:22:33:44:01", "Sensor A")
            // The virtual registry clears itself when the default adapter changes, so the sensor
            // has to be added during this test.
            VirtualDevices.add(sensor)
            val screen = withCoreLog { coreLines ->
                launchMain().loggedIn().also {
                    waitUntil(30_000) { working.isCloudConnected.value }
                    waitUntil { coreLines.any { it.contains("reported state") && it.endsWith("accepted") } }
                }
            }
            val id = gateway.id.value
            waitUntil { screen.requireView().findViewById<TextView>(R.id.gatewayState).text.toString() == app.getString(R.string.gw_status_connected) }
            // The hub stores reported values as raw JSON, so a name Gateway 1 is held as "Gateway
            // 1", quotes included.
            waitUntil { hub.reported[id]?.get("name") == "\"${working.name.value}\"" }

            val cloudStates = CopyOnWriteArrayList<DeviceCloudState>()
            // Subscribed before the click so every later cloud-state change of a device is
            // recorded; onAdded records one entry per device in the vector.
            working.subscribeDevicesListener(object : DevicesListener() {
                override fun onAdded(devices: PlatformDeviceInfoVector) {
                    (0 until devices.size().toInt()).forEach { cloudStates += convertPlatformDeviceInfoIntoImpl(devices.get(it)).deviceCloudConnectionState.state }
                }
                override fun onUpdated(device: PlatformDeviceInfo) {
                    cloudStates += convertPlatformDeviceInfoIntoImpl(device).deviceCloudConnectionState.state
                }
                override fun onRemoved(device: PlatformDeviceInfo) {}
            })
            screen.requireView().findViewById<SwitchCompat>(R.id.gatewaySwitcher).performClick()
            waitUntil { hub.telemetry.any { it.properties["deviceId"] == sensor.address } }
            // last() throws NoSuchElementException if no callback has fired, so this also asserts
            // that the listener reported something.
            assertEquals(DeviceCloudState.CONNECTED, cloudStates.last())
            // The sensor answers the core's hello with the bytes 0x21 0x42 0x63, which arrive here
            // as the text 214263.
            assertEquals("{\"deviceId\":\"00:11:22:33:44:01\",\"data\":\"214263\"}", hub.telemetry.first().body)
            waitUntil { hub.reported[id]?.get("status") == "\"STARTED\"" }
        }
    }

    @Test
    fun hubUpdatesReachTheEventLogAndLogoutDisconnects() = hub().use { hub ->
        signInServer().use { signIn ->
            signIn.hubConnectionString = hub::connectionString
            launchMain().loggedIn()
            val id = gateway.id.value
            waitUntil(30_000) { working.isCloudConnected.value }
            val log = CopyOnWriteArrayList<LogRecord>()
            gateway.eventLog.subscribe { _, added -> log += added }
            // The value is raw JSON, so the number 30 goes into the desired patch and the log
            // shows {"reportInterval":30}.
            hub.updateDesired(id, "reportInterval", "30")
            hub.sendToDevice(id, "hello gateway")
            waitUntil { log.any { it.message == "Settings from the cloud: {\"reportInterval\":30}" } }
            waitUntil { log.any { it.message == "Message from the cloud: hello gateway" } }

            working.shutdown()
            waitUntil { !hub.isConnected(id) }
        }
    }

    @Test
    fun cloudStateFollowsTheHubGoingAwayAndComingBack() {
        // Made outside use so one hub can be stopped and restarted, keeping its twin state across
        // the restart.
        val hub = hub()
        try {
            signInServer().use { signIn ->
                signIn.hubConnectionString = hub::connectionString
                launchMain().loggedIn()
                waitUntil(30_000) { working.isCloudConnected.value }
                hub.stop()
                waitUntil(30_000) { !working.isCloudConnected.value }
                hub.start()
                waitUntil(60_000) { working.isCloudConnected.value }
            }
        } finally {
            hub.close()
        }
    }
}
