/*
 * Drives MainActivity's login screen against the local sign-in server and checks each outcome. A
 * held reply shows ProcessDialog before the gateway screen. Bad credentials, and a gateway owned
 * by another account, show their messages in PopupDialog. A closed port or a cut-off reply brings
 * NetworkErrorDialog. The login button stays off until an email and a nonblank password are
 * entered. The last test restarts the gateway to show that a stored token skips login until the
 * server forgets it.
 */
package com.albenor.platform.android.app.login

import android.preference.PreferenceManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.albenor.platform.android.app.PASSWORD
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.USER
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.dialogs.NetworkErrorDialog
import com.albenor.platform.android.app.dialogs.PopupDialog
import com.albenor.platform.android.app.dialogs.ProcessDialog
import com.albenor.platform.android.app.find
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.login
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.android.app.working.gateway.GatewayFragment
import com.albenor.platform.gwcore.gateway.CredentialsRequestReason
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import com.albenor.platform.gwcore.gateway.StateWorking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val gateway get() = app.gateway

    @Test
    fun validLoginShowsProgressThenTheWorkingScreen() = signInServer().use { server ->
        val hold = CountDownLatch(1)
        // With the latch set, the server keeps the sign-in reply back until countDown. This is
        // what lets the progress dialog be seen before login completes.
        server.hold = hold
        val main = launchMain()
        main.login()
        waitUntil { main.find<ProcessDialog>() != null }
        hold.countDown()
        waitUntil { main.find<GatewayFragment>()?.view != null }
        val view = main.find<GatewayFragment>()!!.requireView()
        waitUntil { view.findViewById<TextView>(R.id.gatewayName).text.startsWith("Gateway-") }
        assertEquals("ID: ${gateway.id.value}", view.findViewById<TextView>(R.id.gatewayId).text.toString())
        // The progress dialog must be gone once the working screen is up.
        assertEquals(null, main.find<ProcessDialog>())
    }

    @Test
    fun refusedLoginsShowWhyInAPopup() = signInServer().use { server ->
        val main = launchMain()
        main.login(password = "wrong")
        waitUntil { main.find<PopupDialog>()?.dialog?.isShowing == true }
        assertEquals(app.getString(R.string.invalid_credentials),
            main.find<PopupDialog>()!!.dialog.findViewById<TextView>(R.id.message).text.toString())

        // Registering this gateway's ID under another owner makes the next, otherwise valid, login
        // end in GATEWAY_ALREADY_CONFIGURED.
        server.gatewayOwners[gateway.id.value] = "someone.else@example.com"
        main.login()
        waitUntil { (gateway.state.value as? StateUserCredentialsRequired)?.getReason() == CredentialsRequestReason.GATEWAY_ALREADY_CONFIGURED }
        waitUntil { main.find<PopupDialog>()?.dialog?.findViewById<TextView>(R.id.message)?.text?.toString() ==
            app.getString(R.string.gateway_already_configured_error) }
    }

    @Test
    fun networkErrorOffersToReportTheIssueAndTryAgainOnceTheServiceIsBack() {
        // The server is started only to learn a free port and is closed at once, so the first
        // logins find nothing listening. The same port is reopened later for the retry.
        val port = signInServer().use { it.url.substringAfterLast(':').toInt() }
        val main = launchMain()
        main.login()
        waitUntil { main.find<NetworkErrorDialog>()?.dialog?.isShowing == true }
        // shownReports is read before the click so the check below expects exactly one new report.
        val reports = com.instabug.bug.BugReporting.shownReports
        main.find<NetworkErrorDialog>()!!.reportIssueBt.performClick()
        waitUntil { com.instabug.bug.BugReporting.shownReports == reports + 1 }
        main.login()
        waitUntil { main.find<NetworkErrorDialog>()?.dialog?.isShowing == true }
        signInServer(port).use {
            main.find<NetworkErrorDialog>()!!.tryAgainBt.performClick()
            waitUntil { gateway.state.value is StateWorking }
        }
    }

    @Test
    fun aReplyCutOffInItsBodyIsANetworkError() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
        thread {
            server.accept().use { socket ->
                val input = socket.getInputStream()
                var request = ""
                while (!request.contains("\r\n\r\n")) request += input.read().toChar()
                repeat(Regex("Content-Length: (\\d+)", RegexOption.IGNORE_CASE).find(request)!!.groupValues[1].toInt()) { input.read() }
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"token\":".toByteArray())
            }
        }
        // commit writes synchronously, so the activity launched next already reads this URL.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.key_authentication_server_url), "http://127.0.0.1:${server.localPort}").commit()
        val main = launchMain()
        main.login()
        // Well before the core's own 30 s sign-in timeout.
        waitUntil(10_000) { main.find<NetworkErrorDialog>()?.dialog?.isShowing == true }
    }

    @Test
    fun loginButtonWaitsForAnEmailAndAPassword() {
        val main = launchMain()
        waitUntil { main.find<LoginFragment>()?.view != null }
        val view = main.find<LoginFragment>()!!.requireView()
        val button = view.findViewById<Button>(R.id.buttonLogin)
        // Fills both fields and returns the button state, which must follow the text with no
        // further event.
        fun enter(user: String, password: String): Boolean {
            view.findViewById<EditText>(R.id.editTextUsername).setText(user)
            view.findViewById<EditText>(R.id.editTextPassword).setText(password)
            return button.isEnabled
        }
        assertFalse(enter("", PASSWORD))
        assertFalse(enter("not-an-email", PASSWORD))
        // A password made only of spaces counts as missing.
        assertFalse(enter(USER, "  "))
        assertTrue(enter(USER, PASSWORD))
    }

    @Test
    fun restartWithAStoredTokenSkipsTheLoginUnlessTheServiceRefusesIt() = signInServer().use { server ->
        launchMain().loggedIn()
        // The restart reuses the token stored by the first login, so the gateway reaches
        // StateWorking without asking for credentials.
        gateway.stop()
        gateway.start()
        waitUntil { gateway.state.value is StateWorking }

        // Once the server has no tokens it refuses the stored one, and the gateway asks again with
        // AUTH_TOKEN_EXPIRED.
        server.tokens.clear()
        gateway.stop()
        gateway.start()
        waitUntil { (gateway.state.value as? StateUserCredentialsRequired)?.getReason() == CredentialsRequestReason.AUTH_TOKEN_EXPIRED }
    }
}
