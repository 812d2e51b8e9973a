package com.albenor.platform.android.app

import android.os.Environment
import com.albenor.platform.android.commons.log.AndroidFileLogHelper
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowEnvironment

/**
 * Each Robolectric test starts the app as a new process would: the file log's configuration, which
 * a process locks once, is unlocked again before the Application is created, and external storage
 * is mounted, as on a device, so that the app's own file log opens its file.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AndroidFileLogHelper::class.java.getDeclaredField("sAndroidLogConfigLocked").apply { isAccessible = true }.setBoolean(null, false)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }
}
