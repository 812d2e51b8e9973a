/*
 * Sends log calls from the shared TaggedLog front end to Android's logcat. Each onLog override
 * formats the per-call tag, the optional throwable, the message and its arguments into one string.
 * That string is written under the fixed master tag, with the library Level turned into an Android
 * priority by a table indexed by ordinal.
 */
package com.albenor.platform.commons.android.log

import com.albenor.platform.commons.log.Log.Level
import com.albenor.platform.commons.log.TaggedLog

class LogCatLog(masterTag: String) : TaggedLog(masterTag) {

    override fun onLog(level: Level, tag: String, message: String, vararg args: Any) {
        println(ANDROID_LOG_LEVEL[level.ordinal], masterTag, format(tag, message, *args))
    }

    override fun onLog(level: Level, tag: String, ex: Throwable, message: String, vararg args: Any) {
        println(ANDROID_LOG_LEVEL[level.ordinal], masterTag, format(tag, ex, message, *args))
    }

    private companion object {
        @JvmStatic
        private fun println(level: Int, tag:String?, message: String?) {
            android.util.Log.println(level, tag, message)
        }

        /**
         * Indexed by Level.ordinal; any Level not set below keeps the IntArray default of 0.
         */
        val ANDROID_LOG_LEVEL = IntArray(Level.values().size).apply {
            this[Level.VERBOSE.ordinal] = android.util.Log.VERBOSE
            this[Level.DEBUG.ordinal] = android.util.Log.DEBUG
            this[Level.INFO.ordinal] = android.util.Log.INFO
            this[Level.WARNING.ordinal] = android.util.Log.WARN
            this[Level.ERROR.ordinal] = android.util.Log.ERROR
        }
    }
}
