/*
 * Connects the two local servers by handing the hub's connection string to the sign-in server as a
 * function reference. It then drives the splash and main activities by hand. Visible texts are
 * collected by a recursive walk of the view tree and sorted by screen position. The window size
 * comes from the qualifiers, and native graphics mode makes the drawn PNG hold rendered pixels.
 */
package com.albenor.platform.android.app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.albenor.platform.android.app.find
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.signInServer
import com.albenor.platform.android.app.splash.SplashScreenActivity
import com.albenor.platform.android.app.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README), not part of the test run: starts the IoT hub and sign-in stand-ins, points the
 * app's authentication URL setting at it, starts the launcher activity, lets the splash pass, then
 * prints the texts the screen shows, top to bottom, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartProgram {

    @Test
    fun start() {
        val hub = iothub.IotHubServer(File(System.getProperty("tls.keystore")), System.getProperty("tls.password")).start()
        val server = signInServer()
        // A function reference, so the server gets the hub's connection string by calling it
        // rather than from a copy taken now.
        server.hubConnectionString = hub::connectionString
        println("sign-in stand-in at ${server.url} (user user@example.com, password secret)")
        println("IoT hub stand-in at ssl://127.0.0.1:${iothub.IotHubServer.PORT}")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The splash's next-activity intent is read from its shadow once the looper has advanced,
        // and MainActivity is built from that intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitUntil { main.find<LoginFragment>()?.view != null }
        val root = main.window.decorView
        println("The screen shows:")
        // Sorted by y and then x, so the texts read top to bottom and left to right within a row.
        texts(root).sortedWith(compareBy({ it.first }, { it.second })).forEach { println("  ${it.third}") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
        // Neither server sits in a use block, so both are closed here.
        server.close()
        hub.close()
    }

    /**
     * Returns (y, x, text) for each shown TextView with nonblank text or hint, using the hint in
     * brackets when the text is blank. A view that is not shown ends its branch, and view groups
     * recurse into their children in order.
     */
    private fun texts(view: View): List<Triple<Int, Int, String>> = when {
        !view.isShown -> emptyList()
        view is TextView && (view.text.isNotBlank() || view.hint?.isNotBlank() == true) -> {
            // getLocationOnScreen fills x and then y, so the triple takes them swapped to sort by
            // row first.
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            listOf(Triple(at[1], at[0], view.text.ifBlank { "[${view.hint}]" }.toString()))
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
