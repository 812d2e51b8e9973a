/*
 * Holds a distance in metres as an immutable value built through fromMeter; arithmetic returns new
 * instances, and equality compares the stored Float directly.
 */
package com.albenor.platform.commons.sensor.data.unit

import kotlin.math.sign

class Distance private constructor(
    val meter: Float
) {
    companion object {
        @JvmStatic
        fun fromMeter(meter: Float) = Distance(meter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Distance) {
            return false
        }
        return meter == other.meter
    }

    override fun hashCode(): Int {
        return meter.hashCode()
    }

    override fun toString(): String {
        return "$meter m"
    }

    operator fun plus(right: Distance) = fromMeter(meter + right.meter)

    operator fun minus(right: Distance) = fromMeter(meter - right.meter)

    /**
     * Yields -1, 0 or 1, so 5 m compared with 2 m gives sign(3.0) = 1.
     */
    operator fun compareTo(right: Distance) =
        sign(meter - right.meter).toInt()
}
