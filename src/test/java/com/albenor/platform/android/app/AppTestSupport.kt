/*
 * Shared support for the Robolectric app tests. waitUntil pumps the main looper while polling, and
 * signInServer starts a local sign-in server with one account and points the app's setting at it.
 * login and loggedIn drive MainActivity from the login screen to the gateway screen, and
 * withCoreLog captures the core's log lines.
 */
package com.albenor.platform.android.app

import android.os.Looper
import android.preference.PreferenceManager
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.widget.EditText
import com.albenor.platform.android.app.login.LoginFragment
import com.albenor.platform.android.app.main.MainActivity
import com.albenor.platform.android.app.working.gateway.GatewayFragment
import com.albenor.platform.commons.log.L
import com.albenor.platform.commons.log.Log
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import signin.SignInServer
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

const val USER = "user@example.com"
const val PASSWORD = "secret"

/** Runs the main looper until [condition] holds; the gateway core works on its own thread. */
fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
    // The deadline uses the real clock. Each round runs due tasks, checks, sleeps 10 ms and moves
    // the paused looper clock 10 ms, so delayed posts come due too.
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    while (System.currentTimeMillis() < end) {
        looper.idle()
        if (condition()) return
        Thread.sleep(10)
        looper.idleFor(Duration.ofMillis(10))
    }
    // One last check after the deadline, failing with the timeout in the message.
    assertTrue("condition not met in $timeoutMs ms", condition())
}

val app: App get() = RuntimeEnvironment.getApplication() as App

/** The sign-in stand-in with one user, and the app's authentication URL setting pointed at it. */
fun signInServer(port: Int = 0): SignInServer =
    SignInServer(File(System.getProperty("tls.keystore")), System.getProperty("tls.password"), port).start().also {
        it.users[USER] = PASSWORD
        // commit() stores the URL before this returns, so an activity launched next reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.key_authentication_server_url), it.url).commit()
    }

fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * Depth-first over nested child managers; detached fragments are not descended into, since their
 * childFragmentManager throws.
 */
private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + if (it.host != null) it.childFragmentManager.all() else emptyList() }

inline fun <reified T : Fragment> MainActivity.find(): T? = fragmentsOf(this).filterIsInstance<T>().firstOrNull()

fun fragmentsOf(activity: MainActivity) = activity.supportFragmentManager.all()

fun MainActivity.login(user: String = USER, password: String = PASSWORD): LoginFragment {
    // Waits for the view, not just the fragment, since requireView throws until onCreateView has
    // run.
    waitUntil { find<LoginFragment>()?.view != null }
    val login = find<LoginFragment>()!!
    login.requireView().findViewById<EditText>(R.id.editTextUsername).setText(user)
    login.requireView().findViewById<EditText>(R.id.editTextPassword).setText(password)
    login.requireView().findViewById<android.view.View>(R.id.buttonLogin).performClick()
    return login
}

fun MainActivity.loggedIn(): GatewayFragment {
    login()
    waitUntil { find<GatewayFragment>()?.view != null }
    return find()!!
}

/** Runs [block] with the gateway core's log lines, as they reach L through App's printer. */
fun <T> withCoreLog(block: (List<String>) -> T): T {
    val lines = CopyOnWriteArrayList<String>()
    val log = object : Log() {
        override fun onLog(level: Level, tag: String, message: String, vararg args: Any) {
            // Only CORE-tagged lines are formatted and kept; the throwable overload keeps nothing.
            if (tag == "CORE") lines += String.format(message, *args)
        }
        override fun onLog(level: Level, tag: String, ex: Throwable, message: String, vararg args: Any) {}
    }
    L.registerLogger(log)
    try {
        return block(lines)
    } finally {
        // Unregistered even when the block throws, so no later test sees this logger.
        L.unregisterLogger(log)
    }
}
