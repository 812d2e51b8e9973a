package com.albenor.platform.android.app

import com.albenor.platform.android.commons.log.AndroidFileLogHelper
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each Robolectric test starts the app as a new process would: the file log's configuration, which
 * a process locks once, is unlocked again before the Application is created.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AndroidFileLogHelper::class.java.getDeclaredField("sAndroidLogConfigLocked").apply { isAccessible = true }.setBoolean(null, false)
    }
}
