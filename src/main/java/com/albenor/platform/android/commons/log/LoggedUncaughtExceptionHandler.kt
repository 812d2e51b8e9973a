/*
 * Installs a process-wide handler for uncaught exceptions. It logs the throwable under the tag
 * FATAL, then passes it to an optional custom handler and to the default handler that existed
 * before installation. begin and end are synchronized on the companion: begin installs at most one
 * instance until end restores the earlier handler.
 */
package com.albenor.platform.android.commons.log

import com.albenor.platform.commons.log.L
import java.lang.Thread.UncaughtExceptionHandler
import java.lang.Thread.getDefaultUncaughtExceptionHandler
import java.lang.Thread.setDefaultUncaughtExceptionHandler

/**
 * Default uncaught exception handler that logs the exception and then
 * delegates to the custom handler and to the previous default handler.
 */
class LoggedUncaughtExceptionHandler private constructor(
    private val mCustomHandler: UncaughtExceptionHandler?
) : UncaughtExceptionHandler {

    /**
     * Read during construction, which happens inside begin before the new handler is set, so this
     * is the previous handler rather than this one.
     */
    private val mDefaultHandler: UncaughtExceptionHandler? =
        getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        L.e("FATAL", ex, "Unhandled exception on thread: %s", thread)
        if (null != mCustomHandler) {
            mCustomHandler.uncaughtException(thread, ex)
        }
        if (null != mDefaultHandler) {
            mDefaultHandler.uncaughtException(thread, ex)
        } else {
            // With no previous handler, the process is terminated with status 1.
            System.exit(1)
        }
    }

    companion object {
        @Volatile
        private var mInstance: LoggedUncaughtExceptionHandler? = null

        @Synchronized
        @JvmOverloads
        fun begin(customHandler: UncaughtExceptionHandler? = null) {
            if (null == mInstance) {
                mInstance = LoggedUncaughtExceptionHandler(customHandler)
                setDefaultUncaughtExceptionHandler(mInstance)
            }
        }

        @Synchronized
        fun end() {
            if (null != mInstance) {
                // Restores the captured handler even if something else replaced the default after
                // begin.
                setDefaultUncaughtExceptionHandler(mInstance!!.mDefaultHandler)
                mInstance = null
            }
        }
    }
}
