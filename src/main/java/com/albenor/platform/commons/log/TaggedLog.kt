/*
 * Builds log text for subclasses: format yields "[tag] message" with args applied, and its
 * throwable overload adds the stack trace on the next line.
 */
package com.albenor.platform.commons.log

import com.albenor.platform.commons.util.Format

abstract class TaggedLog(protected val masterTag: String) : Log() {

    protected fun format(tag: String, formattedText: String, vararg args: Any): String =
        Format.string("[%s] %s", tag, Format.string(formattedText, *args))

    protected fun format(tag: String, ex: Throwable, formattedText: String, vararg args: Any) =
        "${format(tag, formattedText, *args)}\n${Format.stackTrace(ex)}"

    /**
     * Level prints as its one-letter caption, giving "<time> W/masterTag: message".
     */
    protected fun logRecord(level: Level, message: String): String =
        Format.string("%s %s/%s: %s", Format.time(System.currentTimeMillis()), level, masterTag, message)
}
