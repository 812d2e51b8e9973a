/*
 * Configures the base App by reporting a constant false from isThingsApp and supplying fixed build
 * info.
 */
package com.garnolia.android.gateway

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.BuildInfo

class MobileApp : App() {
    private val isThingsApp = false

    override fun isThingsApp() = isThingsApp

    override fun setBuildInfo(): BuildInfo {
        // The first argument, 338, repeats the last segment of the version string.
        return BuildInfo(338, "1.9.5.338", false)
    }
}
