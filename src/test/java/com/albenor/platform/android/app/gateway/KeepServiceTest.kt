/*
 * Checks that turning the gateway on with the main screen's switch starts GatewayKeepService in
 * the foreground, and that turning it off stops that service. The service runs with its own
 * channel, icon and a notification that opens MainActivity. Before the screen is launched, coarse
 * location is granted and the Bluetooth adapter is turned on. Service start and stop intents are
 * taken from the application shadow one at a time, in the order they were queued.
 */
package com.albenor.platform.android.app.gateway

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.support.v7.widget.SwitchCompat
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.gwcore.gateway.StateWorking
import com.albenor.platform.gwcore.gateway.WorkingStateStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeepServiceTest {

    @Test
    fun keepServiceRunsInTheForegroundWhileTheGatewayIsStarted() = signInServer().use {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val switch = launchMain().loggedIn().requireView().findViewById<SwitchCompat>(R.id.gatewaySwitcher)
        // Nothing may be queued before the click, so the intent read after it is known to come
        // from the switch.
        assertNull(shadowOf(app).peekNextStartedService())

        switch.performClick()
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(GatewayKeepService::class.java.name, started.component!!.className)
        // Robolectric only records the start intent, so the service is built from it. The
        // foreground notification is read right after create(), so startForeground has to happen
        // during onCreate.
        val service = Robolectric.buildService(GatewayKeepService::class.java, started).create().get()
        val notification = shadowOf(service).lastForegroundNotification!!
        assertEquals("GatewayKeepService", notification.channelId)
        assertEquals(R.drawable.ic_gateway_keep_service_notification, notification.smallIcon.resId)
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // The ID subtext and the status text arrive after the foreground call, so the posted
        // notification is polled under the same notificationId until a subtext appears.
        waitUntil { notifications.getNotification(GatewayKeepService.notificationId)?.extras?.getCharSequence("android.subText") != null }
        val shown = notifications.getNotification(GatewayKeepService.notificationId)
        assertEquals("ID: ${app.gateway.id.value}", shown.extras.getCharSequence("android.subText").toString())
        assertEquals(app.getString(R.string.gw_status_connected), shown.extras.getCharSequence("android.text").toString())
        // The content intent has to resolve to MainActivity for a tap on the notification to
        // reopen the app.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(opens, 0)!!.activityInfo.name)

        switch.performClick()
        waitUntil { (app.gateway.state.value as StateWorking).status.value == WorkingStateStatus.STOPPED }
        var stopped: android.content.Intent? = null
        // nextStoppedService removes what it returns, so the first non-null intent is kept across
        // polls instead of being read again.
        waitUntil { stopped = stopped ?: shadowOf(app).nextStoppedService; stopped != null }
        assertEquals(GatewayKeepService::class.java.name, stopped!!.component!!.className)
    }
}
