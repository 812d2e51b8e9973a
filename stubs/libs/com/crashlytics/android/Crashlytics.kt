/*
 * Stand-in for the Crashlytics crash reporting kit, which no registry here serves: only the
 * members the app calls. It reports nothing anywhere.
 */
package com.crashlytics.android

import com.crashlytics.android.core.CrashlyticsCore
import io.fabric.sdk.android.Kit

class Crashlytics private constructor(val core: CrashlyticsCore) : Kit {

    class Builder {
        private var core = CrashlyticsCore.Builder().build()

        fun core(core: CrashlyticsCore) = apply { this.core = core }

        fun build() = Crashlytics(core)
    }

    companion object {
        @JvmStatic
        fun getInstance(): Crashlytics = io.fabric.sdk.android.Fabric.getKit(Crashlytics::class.java)
    }
}
