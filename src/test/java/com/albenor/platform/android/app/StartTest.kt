package com.albenor.platform.android.app

import android.os.Looper
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsAtTheLoginScreen() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is LoginFragment } }
    }
}
