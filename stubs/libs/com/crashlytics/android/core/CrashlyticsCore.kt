/*
 * Stand-in for the Crashlytics core kit: only the members the app calls. CrashlyticsLog finds
 * log(String) by reflection under this class name. Log lines are kept in memory while enabled.
 */
package com.crashlytics.android.core

class CrashlyticsCore private constructor(val isDisabled: Boolean) {

    private val lines = mutableListOf<String>()

    @Synchronized
    fun log(msg: String) {
        if (!isDisabled) lines += msg
    }

    class Builder {
        private var disabled = false

        fun disabled(isDisabled: Boolean) = apply { disabled = isDisabled }

        fun build() = CrashlyticsCore(disabled)
    }
}
