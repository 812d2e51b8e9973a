/*
 * Keeps illuminance in lux as one immutable Float; fromLux is the only entry point, and plus,
 * minus and compareTo never change the receiver.
 */
package com.albenor.platform.commons.sensor.data.unit

import kotlin.math.sign

class Lightness private constructor(
    val lux: Float
) {
    companion object {
        @JvmStatic
        fun fromLux(lux: Float) = Lightness(lux)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Lightness) {
            return false
        }
        return lux == other.lux
    }

    override fun hashCode(): Int {
        return lux.hashCode()
    }

    override fun toString(): String {
        return "$lux lx"
    }

    operator fun plus(right: Lightness) = fromLux(lux + right.lux)

    operator fun minus(right: Lightness) = fromLux(lux - right.lux)

    /**
     * Returns -1, 0 or 1 from the sign of the lux difference, so 300 lx against 300 lx gives 0.
     */
    operator fun compareTo(right: Lightness) =
        sign(lux - right.lux).toInt()
}
