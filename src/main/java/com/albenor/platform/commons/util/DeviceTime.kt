/*
 * Holds a calendar date and time as separate fields, always interpreted in UTC. It is built from
 * epoch milliseconds or from raw fields, converts back with toEpochMillis, formats as text, and
 * compares by value.
 */
package com.albenor.platform.commons.util

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class DeviceTime {
    val year: Int
    val months: Int
    val days: Int
    val hours: Int
    val minutes: Int
    val seconds: Int
    val millis: Int

    constructor(epochTimeMillis: Long) {
        val calendar = createCalendar(epochTimeMillis)
        millis = calendar.get(Calendar.MILLISECOND)
        seconds = calendar.get(Calendar.SECOND)
        minutes = calendar.get(Calendar.MINUTE)
        hours = calendar.get(Calendar.HOUR_OF_DAY)
        days = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, so January is stored as 1; toEpochMillis subtracts 1
        // again.
        months = calendar.get(Calendar.MONTH) + 1
        year = calendar.get(Calendar.YEAR)
    }

    constructor(year: Int, months: Int, days: Int, hours: Int, minutes: Int, seconds: Int, millis: Int) {
        // A year of 0 or 0xFFFF replaces every field with the epoch start, 1970.01.01 00:00:00.000
        // UTC, ignoring the other arguments.
        if (year == 0 || year == 0xFFFF) {
            val calendar = createCalendar(0L)
            this.millis = calendar.get(Calendar.MILLISECOND)
            this.seconds = calendar.get(Calendar.SECOND)
            this.minutes = calendar.get(Calendar.MINUTE)
            this.hours = calendar.get(Calendar.HOUR_OF_DAY)
            this.days = calendar.get(Calendar.DAY_OF_MONTH)
            this.months = calendar.get(Calendar.MONTH) + 1
            this.year = calendar.get(Calendar.YEAR)
        } else {
            // Other values are stored unchecked, so months 13 is kept as is.
            this.year = year
            this.months = months
            this.days = days
            this.hours = hours
            this.minutes = minutes
            this.seconds = seconds
            this.millis = millis
        }
    }

    /**
     * Starts from a UTC calendar at the current time and overwrites every field; the calendar is
     * lenient, so months 13 rolls into January of the next year.
     */
    fun toEpochMillis(): Long = createCalendar().run {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, months - 1)
        set(Calendar.DAY_OF_MONTH, days)
        set(Calendar.HOUR_OF_DAY, hours)
        set(Calendar.MINUTE, minutes)
        set(Calendar.SECOND, seconds)
        set(Calendar.MILLISECOND, millis)
        timeInMillis
    }

    /**
     * Zero-pads month and day, so months 3 and days 5 render as "03" and "05"; formatTime shows
     * millis 12 as "012".
     */
    fun formatDate() = Format.string("%d.%02d.%02d", year, months, days)
    fun formatTime() = Format.string("%02d:%02d:%02d.%03d", hours, minutes, seconds, millis)

    override fun toString() = "${formatDate()} ${formatTime()}"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceTime) return false
        return millis == other.millis && seconds == other.seconds && minutes == other.minutes && hours == other.hours && days == other.days && months == other.months && year == other.year
    }

    /**
     * Combines the same seven fields as equals, so equal times have equal hashes.
     */
    override fun hashCode(): Int {
        var result = millis
        result = 31 * result + seconds
        result = 31 * result + minutes
        result = 31 * result + hours
        result = 31 * result + days
        result = 31 * result + months
        result = 31 * result + year
        return result
    }

    private fun createCalendar(): Calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))

    private fun createCalendar(time: Long): Calendar = createCalendar().apply { timeInMillis = time }
}
