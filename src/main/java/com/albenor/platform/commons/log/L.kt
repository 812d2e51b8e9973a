package com.albenor.platform.commons.log

import kotlin.jvm.JvmStatic

@Suppress("unused")
object L {
    /**
     * Java sees a static getter for this tag.
     */
    @JvmStatic
    var DEFAULT_TAG = "Albenor"
        /**
         * Only code inside L can change the tag.
         */
        private set
    /**
     * Created once with the object. Registrations made through registerLogger last as long as the
     * loaded class.
     */
    private val LOG = CompositeLog()

    /**
     * Registers [Log] instance as a logger for static [L] class
     *
     * @param log Instance of the logger
     */
    @JvmStatic
    fun registerLogger(log: Log) = LOG.addLogger(log)

    /**
     * Removing a logger that was never registered leaves the set unchanged.
     */
    @JvmStatic
    fun unregisterLogger(log: Log) = LOG.removeLogger(log)

    /**
     * Sets the level on the shared composite instead of on each registered logger.
     */
    @JvmStatic
    fun setLogLevel(level: Log.Level) { LOG.level = level }

    /**
     * Log [Log.Level.VERBOSE] level message which uses formatting
     */
    @JvmStatic
    fun v(tag: Any, msg: String) = v(tag, "%s", msg)

    /**
     * Log [Log.Level.VERBOSE] level message which uses formatting and log exception
     */
    @JvmStatic
    fun v(tag: Any, t: Throwable, msg: String) = v(tag, t, "%s", msg)

    /**
     * Log [Log.Level.VERBOSE] level message which uses formatting
     */
    @JvmStatic
    fun v(tag: Any, formattedMsg: String, vararg args: Any) = LOG.v(tag, formattedMsg, *args)

    /**
     * Log [Log.Level.VERBOSE] level message which uses formatting and log exception
     */
    @JvmStatic
    fun v(tag: Any, t: Throwable, formattedMsg: String, vararg args: Any) = LOG.v(tag, t, formattedMsg, *args)

    /**
     * Log [Log.Level.DEBUG] level message which uses formatting
     */
    @JvmStatic
    fun d(tag: Any, msg: String) = d(tag, "%s", msg)

    /**
     * Log [Log.Level.DEBUG] level message which uses formatting and log exception
     */
    @JvmStatic
    fun d(tag: Any, t: Throwable, msg: String) = d(tag, t, "%s", msg)

    /**
     * Log [Log.Level.DEBUG] level message which uses formatting
     */
    @JvmStatic
    fun d(tag: Any, formattedMsg: String, vararg args: Any) = LOG.d(tag, formattedMsg, *args)

    /**
     * Log [Log.Level.DEBUG] level message which uses formatting and log exception
     */
    @JvmStatic
    fun d(tag: Any, t: Throwable, formattedMsg: String, vararg args: Any) = LOG.d(tag, t, formattedMsg, *args)

    /**
     * Log [Log.Level.INFO] level message which uses formatting
     */
    @JvmStatic
    fun i(tag: Any, msg: String) = i(tag, "%s", msg)

    /**
     * Log [Log.Level.INFO] level message which uses formatting and log exception
     */
    @JvmStatic
    fun i(tag: Any, t: Throwable, msg: String) = i(tag, t, "%s", msg)

    /**
     * Log [Log.Level.INFO] level message which uses formatting
     */
    @JvmStatic
    fun i(tag: Any, formattedMsg: String, vararg args: Any) = LOG.i(tag, formattedMsg, *args)

    /**
     * Log [Log.Level.INFO] level message which uses formatting and log exception
     */
    @JvmStatic
    fun i(tag: Any, t: Throwable, formattedMsg: String, vararg args: Any) = LOG.i(tag, t, formattedMsg, *args)

    /**
     * Log [Log.Level.WARNING] level message which uses formatting
     */
    @JvmStatic
    fun w(tag: Any, msg: String) = w(tag, "%s", msg)

    /**
     * Log [Log.Level.WARNING] level message which uses formatting and log exception
     */
    @JvmStatic
    fun w(tag: Any, t: Throwable, msg: String) = w(tag, t, "%s", msg)

    /**
     * Log [Log.Level.WARNING] level message which uses formatting
     */
    @JvmStatic
    fun w(tag: Any, formattedMsg: String, vararg args: Any) = LOG.w(tag, formattedMsg, *args)

    /**
     * Log [Log.Level.WARNING] level message which uses formatting and log exception
     */
    @JvmStatic
    fun w(tag: Any, t: Throwable, formattedMsg: String, vararg args: Any) = LOG.w(tag, t, formattedMsg, *args)

    /**
     * Log [Log.Level.ERROR] level message which uses formatting
     */
    @JvmStatic
    fun e(tag: Any, msg: String) = e(tag, "%s", msg)

    /**
     * Log [Log.Level.ERROR] level message which uses formatting and log exception
     */
    @JvmStatic
    fun e(tag: Any, t: Throwable, msg: String) = e(tag, t, "%s", msg)

    /**
     * Log [Log.Level.ERROR] level message which uses formatting
     */
    @JvmStatic
    fun e(tag: Any, formattedMsg: String, vararg args: Any) = LOG.e(tag, formattedMsg, *args)

    /**
     * Log [Log.Level.ERROR] level message which uses formatting and log exception
     */
    @JvmStatic
    fun e(tag: Any, t: Throwable, formattedMsg: String, vararg args: Any) = LOG.e(tag, t, formattedMsg, *args)
}
