/*
 * Covers the gateway settings screen opened from the gateway info block. An empty name is refused
 * with a toast, and a real name survives a gateway restart and appears on the gateway screen.
 * Logging out after confirming returns to login and drops the token, so a restart asks for
 * NEW_AUTH credentials. The logs screen lists event log messages under a date header. openSettings
 * gets past login and waits for the gateway name to load, and rename works on the PrefsFragment it
 * returns.
 */
package com.albenor.platform.android.app.settings

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.find
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.android.app.working.gateway.GatewayFragment
import com.albenor.platform.android.app.working.logs.LogsAdapter
import com.albenor.platform.android.app.working.logs.LogsFragment
import com.albenor.platform.gwcore.gateway.CredentialsRequestReason
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateWorking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val gateway get() = app.gateway

    private fun MainActivity.openSettings(): PrefsFragment {
        loggedIn().requireView().findViewById<android.view.View>(R.id.gwInfoBlock).performClick()
        // A nonempty name shows that the fragment has loaded the gateway's data before anything is
        // edited.
        waitUntil { find<PrefsFragment>()?.view?.findViewById<TextView>(R.id.gwNameValue)?.text?.isNotEmpty() == true }
        // The type for find is taken from the declared return type.
        return find()!!
    }

    private fun PrefsFragment.rename(name: String) {
        // The row is tapped first, then the name field and apply button are taken from the same
        // fragment view.
        requireView().findViewById<android.view.View>(R.id.gatewayNameBg).performClick()
        requireView().findViewById<EditText>(R.id.gwNameEditText).setText(name)
        requireView().findViewById<android.view.View>(R.id.applyButton).performClick()
    }

    @Test
    fun renamedGatewayKeepsItsNameAfterARestart() = signInServer().use {
        val main = launchMain()
        val settings = main.openSettings()
        // An empty name is refused at once, so the toast is checked without waiting.
        settings.rename("")
        assertEquals(app.getString(R.string.gateway_name_error), ShadowToast.getTextOfLatestToast())

        settings.rename("Kitchen gateway")
        waitUntil { settings.requireView().findViewById<TextView>(R.id.gwNameValue).text.toString() == "Kitchen gateway" }
        // The restart reloads the name from the gateway, so the new name must have been stored,
        // not just displayed.
        gateway.stop()
        gateway.start()
        waitUntil { (gateway.state.value as? StateWorking)?.name?.value == "Kitchen gateway" }
        waitUntil { main.find<GatewayFragment>()?.view?.findViewById<TextView>(R.id.gatewayName)?.text?.toString() == "Kitchen gateway" }
    }

    @Test
    fun logoutAfterConfirmingReturnsToLoginAndForgetsTheToken() = signInServer().use {
        val main = launchMain()
        main.openSettings().requireView().findViewById<android.view.View>(R.id.logoutBt).performClick()
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { main.find<LoginFragment>() != null && main.find<GatewayFragment>() == null }

        // With no token left, the restart cannot sign in by itself and asks for credentials with
        // NEW_AUTH.
        gateway.stop()
        gateway.start()
        waitUntil { (gateway.state.value as? StateUserCredentialsRequired)?.getReason() == CredentialsRequestReason.NEW_AUTH }
    }

    @Test
    fun logsScreenListsTheEventLogInTheAssetsTexts() = signInServer().use {
        val main = launchMain()
        main.openSettings().requireView().findViewById<android.view.View>(R.id.logsBg).performClick()
        waitUntil { main.find<LogsFragment>()?.view != null }
        val list = main.find<LogsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.logsRecyclerView)
        val adapter = list.adapter as LogsAdapter
        // A lambda, so each call reads the adapter as it is then, while records keep arriving.
        val messages = { (0 until adapter.itemCount).map { adapter.getLogByPosition(it).logRecord.message } }
        waitUntil { messages().any { it.startsWith("Gateway ") && it.endsWith(" is signed in and ready") } }
        assertTrue(messages().contains("Signing in as user@example.com…"))
        // The date header is drawn over the list: the one of today's records reads "Today".
        val drawn = mutableListOf<String>()
        // The Canvas only records the text ranges it is asked to draw, and the last one recorded
        // is taken as the header.
        list.draw(object : Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                drawn += text.substring(start, end)
            }
        })
        assertEquals("Today", drawn.last())
    }
}
