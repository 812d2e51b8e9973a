/*
 * Shows a themed splash screen, then opens MainActivity after a one-second delay and finishes
 * itself. onCreate injects dependencies and then uses uiUtils to set the theme, background colour
 * and logo. onStart posts the delayed runnable and onStop removes it, so leaving the screen early
 * cancels navigation and coming back restarts the full wait.
 */
package com.albenor.platform.android.app.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout
import android.widget.ImageView

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.utils.UiUtils

import javax.inject.Inject

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var handler: Handler

    @Inject
    lateinit var uiUtils: UiUtils

    private val runnable = Runnable {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler()
        // Injection must come before any uiUtils call below, because the lateinit field has no
        // value until then.
        App.DI.inject(this@SplashScreenActivity)

        uiUtils.setTheme(this)
        setContentView(R.layout.activity_splash_screen)
        uiUtils.setBackgroundColor(findViewById<FrameLayout>(R.id.backgroundSplashScreen))
        uiUtils.changeLogo(findViewById<ImageView>(R.id.splashScreenLogo))
    }

    override fun onStart() {
        super.onStart()
        handler.postDelayed(runnable, SPLASH_SCREEN_DELAY_MS)
    }

    override fun onStop() {
        handler.removeCallbacks(runnable)
        super.onStop()
    }

    companion object {
        private const val SPLASH_SCREEN_DELAY_MS = 1000L
    }
}
