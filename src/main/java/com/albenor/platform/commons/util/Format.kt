/*
 * Builds display strings: locale-fixed formatting, local timestamps, stack traces and readable
 * enum names.
 */
package com.albenor.platform.commons.util

import java.io.PrintWriter
import java.io.StringWriter
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

object Format {

    @JvmStatic fun string(formattedText: String, vararg args: Any?): String {
        // Locale.US keeps output the same on every device, so "%.1f" of 1.5 gives "1.5" rather
        // than "1,5".
        return formattedText.format(Locale.US, *args)
    }

    @JvmStatic fun time(timeMs: Long): String {
        // Uses the default time zone, unlike DeviceTime, which uses UTC, and leaves out the year.
        val calendar = GregorianCalendar().apply { timeInMillis = timeMs }
        return string("%02d-%02d %02d:%02d:%02d.%03d", calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE], calendar[Calendar.SECOND], calendar[Calendar.MILLISECOND])
    }

    @JvmStatic fun stackTrace(ex: Throwable): String {
        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        ex.printStackTrace(printWriter)
        printWriter.flush()
        return stringWriter.toString()
    }

    @JvmStatic fun <T: Enum<*>> toString(value: T): String {
        val name = value.name
        // Capitalizes the first letter, lowercases the rest, then swaps underscores for spaces:
        // LOW_BATTERY becomes "Low battery".
        return name.substring(0, 1).uppercase(Locale.getDefault()) +
                name.substring(1).lowercase(Locale.getDefault()).replace("_", " ")
    }
}
