/*
 * Filters log calls by severity and passes the rest to a subclass. The v, d, i, w and e shortcuts
 * each delegate to one of the two log overloads. Those overloads compare the call's level with the
 * mutable threshold, turn the tag into a string and call the matching abstract onLog. The message
 * and args are forwarded unformatted, so formatting is left to the subclass.
 */
package com.albenor.platform.commons.log

abstract class Log {

    protected abstract fun onLog(level: Level, tag: String, message: String, vararg args: Any)

    protected abstract fun onLog(level: Level, tag: String, ex: Throwable, message: String, vararg args: Any)

    /**
     * Minimum level that gets through; the default VERBOSE lets every call through.
     */
    var level = Level.VERBOSE

    fun v(tag: Any, message: String, vararg args: Any) = log(Level.VERBOSE, tag, message, *args)

    fun v(tag: Any, ex: Throwable, message: String, vararg args: Any) =
        log(Level.VERBOSE, tag, ex, message, *args)

    fun d(tag: Any, message: String, vararg args: Any) = log(Level.DEBUG, tag, message, *args)

    fun d(tag: Any, ex: Throwable, message: String, vararg args: Any) =
        log(Level.DEBUG, tag, ex, message, *args)

    fun i(tag: Any, message: String, vararg args: Any) = log(Level.INFO, tag, message, *args)

    fun i(tag: Any, ex: Throwable, message: String, vararg args: Any) =
        log(Level.INFO, tag, ex, message, *args)

    fun w(tag: Any, message: String, vararg args: Any) = log(Level.WARNING, tag, message, *args)

    fun w(tag: Any, ex: Throwable, message: String, vararg args: Any) =
        log(Level.WARNING, tag, ex, message, *args)

    fun e(tag: Any, message: String, vararg args: Any) = log(Level.ERROR, tag, message, *args)

    fun e(tag: Any, ex: Throwable, message: String, vararg args: Any) =
        log(Level.ERROR, tag, ex, message, *args)

    fun log(level: Level, tag: Any, message: String, vararg args: Any) {
        // Relies on the declaration order of Level: with threshold INFO (ordinal 2), DEBUG (1) is
        // dropped and WARNING (3) passes.
        if (level.ordinal >= this.level.ordinal) {
            onLog(level, tag.label(), message, *args)
        }
    }

    fun log(level: Level, tag: Any, ex: Throwable, message: String, vararg args: Any) {
        if (level.ordinal >= this.level.ordinal) {
            onLog(level, tag.label(), ex, message, *args)
        }
    }

    enum class Level(private val caption: String) {

        VERBOSE("V"),

        DEBUG("D"),

        INFO("I"),

        WARNING("W"),

        ERROR("E");

        override fun toString() = caption
    }
}

/**
 * A String tag is used unchanged; any other object becomes its simple class name plus its hash in
 * hex, e.g. hash 255 gives "Name@ff".
 */
private fun Any.label() = when (this) {
    is String -> this
    else -> "${this::class.java.simpleName}@${Integer.toHexString(this.hashCode())}"
}
