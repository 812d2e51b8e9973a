/*
 * Drives the signed-in app through system events under Robolectric and waits for their effects.
 * Network changes are simulated by setting the active network's capabilities and calling the
 * registered network callbacks directly. The working state's connection flag and the gateway event
 * log must then follow. A sticky battery broadcast must show up in the core log, and each test
 * runs inside signInServer().use so the server is closed at the end.
 */
package com.albenor.platform.gwcore.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.BatteryManager
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.android.app.withCoreLog
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.log.LogRecord
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class MonitorsTest {

    @Test
    fun networkLossAndReturnReachTheWorkingStateAndTheEventLog() = signInServer().use {
        launchMain().loggedIn()
        // loggedIn() leaves the gateway working, so the cast holds.
        val working = app.gateway.state.value as StateWorking
        // A thread-safe list, because the subscriber may add records while waitUntil reads them.
        val log = CopyOnWriteArrayList<LogRecord>()
        app.gateway.eventLog.subscribe { _, added -> log += added }
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        })
        // Every registered callback is told the network is available, after its capabilities have
        // been set.
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { working.isNetworkConnected.value }

        connectivity.setNetworkCapabilities(network, null)
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        // Losing the network must both clear the flag and write the loss message to the event log.
        waitUntil { !working.isNetworkConnected.value && log.any { it.message == "The network connection was lost" } }

        // Capabilities without any transport still count as connected again here.
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { working.isNetworkConnected.value && log.any { it.message == "The network connection is back" } }
    }

    @Test
    fun batteryChangeReachesTheCore() = signInServer().use {
        withCoreLog { core ->
            launchMain().loggedIn()
            // Sticky, so a receiver registered later still gets the 42% charging state.
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
            waitUntil { core.any { it.endsWith("[gw-core] battery 42%, charging") } }
        }
    }
}
