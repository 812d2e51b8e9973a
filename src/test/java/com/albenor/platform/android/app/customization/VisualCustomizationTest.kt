/*
 * Walks the customization screen end to end, reached from the gateway screen through settings. It
 * picks a custom colour, switches to the dark theme, uploads and crops a logo, removes it and
 * returns to the default theme. Each step is checked through the app's preference properties, and
 * the end state through what the screen shows.
 */
package com.albenor.platform.android.app.customization

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.app
import com.albenor.platform.android.app.find
import com.albenor.platform.android.app.loggedIn
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.settings.PrefsFragment
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.waitUntil
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VisualCustomizationTest {

    private val preferences get() = app.preferences
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>
    /** The activity is recreated to apply each change. */
    private val main: MainActivity get() = controller.get()

    private fun MainActivity.customization(): VisualCustomizationFragment {
        waitUntil { find<VisualCustomizationFragment>()?.view != null }
        return find()!!
    }

    /**
     * view!! fails at once if the fragment has no view.
     */
    private fun VisualCustomizationFragment.click(id: Int) = view!!.findViewById<View>(id).performClick()

    @Test
    fun customColourThemeAndLogoAreChosenAppliedAndKept() = signInServer().use {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tapping the gateway info block opens settings, and the customization row there opens
        // this screen.
        main.loggedIn().requireView().findViewById<View>(R.id.gwInfoBlock).performClick()
        waitUntil { main.find<PrefsFragment>()?.view != null }
        main.find<PrefsFragment>()!!.requireView().findViewById<View>(R.id.customizationBg).performClick()

        main.customization().click(R.id.customTheme)
        // The colour picker is a framework DialogFragment, so it is found through fragmentManager,
        // not supportFragmentManager.
        waitUntil { (main.fragmentManager.findFragmentByTag("color-picker-dialog") as ColorPickerDialog?)?.dialog?.isShowing == true }
        val picker = main.fragmentManager.findFragmentByTag("color-picker-dialog") as ColorPickerDialog
        // Sliders 0 to 2 give red, green and blue, so 0x33, 0x66 and 0x99 are stored as #ff336699
        // with full alpha.
        picker.sliders[0].progress = 0x33
        picker.sliders[1].progress = 0x66
        picker.sliders[2].progress = 0x99
        (picker.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { preferences.customColorPrimary.value == "#ff336699" && preferences.isCustomStyle.value == true }

        // The black button selects the dark theme, so isLightTheme turns false.
        main.customization().click(R.id.black)
        waitUntil { preferences.isLightTheme.value == false }

        // A 40 by 20 PNG written to the cache dir serves as the picked image.
        val image = File(app.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        main.customization().click(R.id.uploadLogo)
        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // The chooser's result is delivered by hand with the file's Uri; the app answers by
        // starting the crop activity.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val crop = shadowOf(main).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // The crop activity has already set RESULT_OK once set up; its result intent is then
        // handed back to main.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        waitUntil { preferences.customLogoUrl.value!!.endsWith(".png") }
        // The stored value is a path to a file on disk, not a content Uri.
        assertTrue(File(preferences.customLogoUrl.value!!).exists())
        waitUntil { main.customization().view!!.findViewById<ImageView>(R.id.customLogo).isShown }
        // A new splash screen shows the stored logo as a bitmap, so the logo is read back from
        // that file.
        val splash = Robolectric.buildActivity(com.albenor.platform.android.app.splash.SplashScreenActivity::class.java).setup().get()
        assertTrue(splash.findViewById<ImageView>(R.id.splashScreenLogo).drawable is android.graphics.drawable.BitmapDrawable)

        main.customization().click(R.id.customLogo)
        (ShadowDialog.getLatestDialog() as android.support.v7.app.AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // Removal stores an empty string, not null.
        waitUntil { preferences.customLogoUrl.value == "" }

        main.customization().click(R.id.defaultTheme)
        waitUntil { preferences.isCustomStyle.value == false }
        val screen = main.customization().view!!
        waitUntil { screen.findViewById<ImageView>(R.id.customLogo).isShown }
        // Back on the default theme with no custom logo, the logo view still holds a drawable
        // captioned default_logo.
        assertTrue(screen.findViewById<ImageView>(R.id.customLogo).drawable != null)
        val caption = screen.findViewById<TextView>(R.id.uploadLogoBottomText)
        assertTrue(caption.isShown)
        assertEquals(main.getString(R.string.default_logo), caption.text.toString())
        // Both theme buttons stay visible but disabled under the default theme.
        for (id in listOf(R.id.white, R.id.black)) {
            val button = screen.findViewById<View>(id)
            assertTrue(button.isShown && !button.isEnabled)
        }
    }
}
