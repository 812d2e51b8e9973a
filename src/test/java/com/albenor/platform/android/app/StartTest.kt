/*
 * Checks a cold start: the splash hands over to MainActivity and the login screen appears. The
 * gateway id survives a core stop and start, and it shows in the core's startup log.
 */
package com.albenor.platform.android.app

import android.os.Looper
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.splash.SplashScreenActivity
import com.albenor.platform.gwcore.gateway.StateUserCredentialsRequired
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsAtTheLoginScreenWithAGatewayIdThatLasts() {
        withCoreLog { coreLines ->
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            // One second of paused looper time lets the splash's pending hand-over run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            // Robolectric records the started intent without launching it, so MainActivity is
            // built from it here.
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            waitUntil { main.supportFragmentManager.fragments.any { it is LoginFragment } }

            val id = app.gateway.id.value
            app.gateway.stop()
            app.gateway.start()
            waitUntil { app.gateway.state.value is StateUserCredentialsRequired }
            assertEquals(id, app.gateway.id.value)
            // The collected lines are the failure message, so a miss shows what the core did log.
            assertTrue(coreLines.toString(), coreLines.any { it.contains("[gw-core] gateway $id; storage ${app.filesDir.absolutePath}") })
        }
    }
}
