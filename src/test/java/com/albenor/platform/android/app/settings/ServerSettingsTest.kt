/*
 * Checks the developer-mode server settings. A passphrase in the password field plus ten taps on
 * the login root reveals the server block, which opens SettingsActivity. A prefix typed for the
 * operational server is copied to the other three prefixes. An invalid address blocks apply and
 * saves none of the addresses. A valid set is saved with an https scheme, shown on the login
 * screen, and used by the next sign-in, as read from the core log. A second test shows that the
 * toolbar's navigation button restores the field and keeps the saved URL.
 */
package com.albenor.platform.android.app.settings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.find
import com.albenor.platform.android.app.launchMain
import com.albenor.platform.android.app.login
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.albenor.platform.android.app.withCoreLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerSettingsTest {

    @Test
    fun developerModeServerSettingsAreCheckedSavedAndUsedByTheNextLogin() = signInServer().use { server ->
        withCoreLog { core ->
            val main = launchMain()
            waitUntil { main.find<LoginFragment>()?.view != null }
            val login = main.find<LoginFragment>()!!.requireView()
            login.findViewById<EditText>(R.id.editTextPassword).setText("dev-mode-passphrase")
            repeat(10) { login.findViewById<View>(R.id.loginRoot).performClick() }
            assertEquals(View.VISIBLE, login.findViewById<View>(R.id.customServerBlock).visibility)
            // The login screen shows the saved authentication address without its scheme.
            assertEquals(server.url.removePrefix("https://"), login.findViewById<TextView>(R.id.serverURL).text.toString())

            login.findViewById<View>(R.id.customServerBlock).performClick()
            // The click only queues an intent; building the activity from it gives a live
            // SettingsActivity to fill in.
            val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            fun field(id: Int) = settings.findViewById<EditText>(id)
            field(R.id.operationalServerEditTextPrefix).setText("dev")
            // The single operational prefix has filled the authentication, AI and firmware
            // prefixes.
            assertEquals(listOf("dev", "dev", "dev"), listOf(R.id.authenticationServerEditTextPrefix, R.id.aiServerEditTextPrefix,
                R.id.fmwServerEditTextPrefix).map { field(it).text.toString() })

            field(R.id.authenticationServerEditText).setText("-auth.example.com")
            // A one-character suffix is rejected for the AI server, as aiServerError shows.
            field(R.id.aiServerEditText).setText("x")
            settings.findViewById<View>(R.id.applyButton).performClick()
            assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.aiServerError).visibility)
            assertFalse(settings.isFinishing)
            // The AI URL keeps its default, so nothing from the failed form was saved.
            assertEquals("https://prod-ai.albenor.com", app.preferences.aiServerUrl.value)
            assertEquals("a failed apply saves none of the addresses", server.url, app.preferences.authenticationServerUrl.value)

            field(R.id.aiServerEditText).setText("-ai.example.com")
            settings.findViewById<View>(R.id.applyButton).performClick()
            assertTrue(settings.isFinishing)
            // Each saved URL is the https scheme followed by the prefix and the suffix field, the
            // suffix bringing its own leading hyphen.
            assertEquals("https://dev-auth.example.com", app.preferences.authenticationServerUrl.value)
            assertEquals("https://dev-ai.example.com", app.preferences.aiServerUrl.value)
            waitUntil { login.findViewById<TextView>(R.id.serverURL).text.toString() == "dev-auth.example.com" }

            main.login()
            waitUntil { core.any { it.endsWith("sign-in request to https://dev-auth.example.com/login") } }
        }
    }

    @Test
    fun closingTheServerSettingsRollsTheEditsBack() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val auth = settings.findViewById<EditText>(R.id.authenticationServerEditText)
        auth.setText("-elsewhere.example.com")
        val toolbar = settings.findViewById<android.support.v7.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // Both the field and the saved URL are back at their defaults, so closing neither saves
        // nor keeps the edit.
        assertEquals("-authentication.albenor.com", auth.text.toString())
        assertEquals("https://prod-authentication.albenor.com", app.preferences.authenticationServerUrl.value)
    }
}
