package com.albenor.platform.android.app

import android.widget.Button
import android.widget.EditText
import com.albenor.platform.android.app.customization.VisualCustomizationFragment
import com.albenor.platform.android.app.settings.PrefsFragment
import com.albenor.platform.android.app.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The two screens no other job test opens yet inflate and bind. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun settingsActivityShowsTheServerUrlsSplitAtTheirPrefix() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("prod", settings.findViewById<EditText>(R.id.authenticationServerEditTextPrefix).text.toString())
        assertEquals("-authentication.albenor.com", settings.findViewById<EditText>(R.id.authenticationServerEditText).text.toString())
    }

    @Test
    fun visualCustomizationOpensFromTheGatewaySettings() = signInServer().use {
        val main = launchMain()
        main.loggedIn().requireView().findViewById<android.view.View>(R.id.gwInfoBlock).performClick()
        waitUntil { main.find<PrefsFragment>()?.view != null }
        main.find<PrefsFragment>()!!.requireView().findViewById<android.view.View>(R.id.customizationBg).performClick()
        waitUntil { main.find<VisualCustomizationFragment>()?.view != null }
        assertEquals(app.getString(R.string.origin_style),
            main.find<VisualCustomizationFragment>()!!.view!!.findViewById<Button>(R.id.defaultTheme).text.toString())
    }
}
