/*
 * Holds relative humidity as a percent Float with no range check, so fromPercent and plus accept
 * values below 0 or above 100.
 */
package com.albenor.platform.commons.sensor.data.unit

import kotlin.math.sign

class Humidity private constructor(
    val percent: Float
) {
    companion object {
        @JvmStatic
        fun fromPercent(percents: Float) = Humidity(percents)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Humidity) {
            return false
        }
        return percent == other.percent
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        // Prints with no space before the sign, for example 45.0%.
        return "$percent%"
    }

    operator fun plus(right: Humidity) = fromPercent(percent + right.percent)

    operator fun minus(right: Humidity) = fromPercent(percent - right.percent)

    /**
     * Compares by the sign of the percent difference, so 40% against 55% gives -1.
     */
    operator fun compareTo(right: Humidity) =
        sign(percent - right.percent).toInt()
}
