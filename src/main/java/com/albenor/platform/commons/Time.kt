/*
 * Represents a duration as a whole count of microseconds. Instances can only be made through the
 * companion factories, because the constructor is private. The accessors convert that count into
 * coarser units, and the operators return new Time objects instead of changing this one. Equality
 * and hashing both rest on the microsecond count alone.
 */
package com.albenor.platform.commons

import com.albenor.platform.commons.util.Format

import java.util.concurrent.atomic.AtomicLong

/**
 * Time value stored in microseconds.
 */
class Time {

    private constructor(micros: Long) {
        this.micros = AtomicLong(micros)
    }

    fun microseconds() = micros.get()

    /**
     * Integer division truncates, so 1_999 microseconds gives 1 millisecond.
     */
    fun millis() = micros.get() / MICRO_IN_MS

    fun deciMillis() = micros.get() / MICROS_IN_DECIMILLI

    /**
     * Divides by a Double constant, so the result is fractional: 1_500_000 microseconds gives 1.5.
     */
    fun sec() = micros.get() / MICRO_IN_SECOND

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null) return false

        return if (other is Time) {
            this.micros.get() == other.micros.get()
        } else {
            false
        }
    }

    override fun hashCode() = micros.get().hashCode()

    override fun toString() = Format.string("%d ms", millis())

    operator fun plus(time: Time) = fromMicroseconds(microseconds() + time.microseconds())

    operator fun minus(time: Time) = fromMicroseconds(microseconds() - time.microseconds())

    operator fun times(n: Int) = fromMicroseconds(microseconds() * n)

    /**
     * Returns the sign of the difference: 5 minus 3 microseconds gives 1, and equal values give 0.
     */
    operator fun compareTo(other: Time) = Math.signum((microseconds() - other.microseconds()).toDouble()).toInt()

    companion object {

        private const val MICRO_IN_MS = 1_000L

        private const val MICROS_IN_DECIMILLI = 100L

        private const val MS_IN_SECOND = 1_000L

        private const val MICRO_IN_SECOND = 1_000_000.0

        private const val MICRO_IN_MINUTE = 60_000_000.0

        private const val SECOND_IN_MINUTE = 60

        @JvmStatic
        fun fromMicroseconds(micros: Long) = Time(micros)

        @JvmStatic
        fun fromMillis(millis: Long) = Time(millis * MICRO_IN_MS)

        // Multiplies a Float by a Double and then truncates, so 1.5 seconds becomes 1_500_000
        // microseconds.
        @JvmStatic
        fun fromSeconds(seconds: Float) = Time((seconds * MICRO_IN_SECOND).toLong())

        @JvmStatic
        fun fromMinutes(minutes: Float) = Time((minutes * MICRO_IN_MINUTE).toLong())

    }

    private val micros: AtomicLong

}
