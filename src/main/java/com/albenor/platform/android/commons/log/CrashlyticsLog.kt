/*
 * Sends TaggedLog output to a Crashlytics core object without a compile-time dependency. Its
 * log(String) method is looked up once by reflection in init and reused for every message. The
 * constructor fails with RuntimeException if the object is the wrong class or has no such method.
 */
package com.albenor.platform.android.commons.log

import com.albenor.platform.commons.log.Log
import com.albenor.platform.commons.log.TaggedLog
import com.albenor.platform.commons.util.Format
import java.lang.reflect.Method

/**
 * Forwards log output to a Crashlytics core instance. The Crashlytics
 * API is reached only through reflection.
 */
class CrashlyticsLog(private val mCrashlytics: Any, masterTag: String) : TaggedLog(masterTag) {
    private val mLog: Method

    init {
        // Compares the exact class name, so a subclass of the core class is rejected.
        if (("com.crashlytics.android.core.CrashlyticsCore" != mCrashlytics.javaClass.name)) {
            throw RuntimeException("provided crashlytics core is not an instance of com.crashlytics.android.core.CrashlyticsCore")
        }
        try {
            mLog = mCrashlytics.javaClass.getMethod("log", String::class.java)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Failed to find log method, seems crashlytics api changed")
        }
    }

    override fun onLog(level: Log.Level, tag: String, message: String, vararg args: Any) {
        // The level and the text built by format are joined with "%s/%s".
        invokeLog(Format.string("%s/%s", level, format(tag, message, *args)))
    }

    override fun onLog(level: Log.Level, tag: String, ex: Throwable, message: String, vararg args: Any) {
        invokeLog(Format.string("%s/%s", level, format(tag, ex, message, *args)))
    }

    /**
     * Any reflective failure, including an exception thrown inside log itself, is rethrown wrapped
     * and reaches whoever called the logging method.
     */
    private fun invokeLog(message: String) {
        try {
            mLog.invoke(mCrashlytics, message)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
