package com.albenor.platform.android.app

import android.os.Environment
import com.albenor.platform.android.commons.log.AndroidFileLogHelper
import com.albenor.platform.commons.log.CompositeLog
import com.albenor.platform.commons.log.L
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowEnvironment

/**
 * Each Robolectric test starts the app as a new process would: the file log's configuration, which
 * a process locks once, is unlocked again before the Application is created, the loggers an earlier
 * Application registered in L are gone, and external storage is mounted, as on a device, so that
 * the app's own file log opens its file.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AndroidFileLogHelper::class.java.getDeclaredField("sAndroidLogConfigLocked").apply { isAccessible = true }.setBoolean(null, false)
        val loggers = L::class.java.getDeclaredField("LOG").apply { isAccessible = true }.get(null)
        (CompositeLog::class.java.getDeclaredField("targets").apply { isAccessible = true }.get(loggers) as MutableList<*>).clear()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }
}
