/*
 * Holds an acceleration in metres per second squared as an immutable value. The private
 * constructor leaves fromMeterPerSecondSquared as the only way to build one, and plus, minus and
 * compareTo each work on the raw Float and return a new instance or a sign.
 */
package com.albenor.platform.commons.sensor.data.unit

import kotlin.math.sign

class Acceleration private constructor(
    val meterPerSecondSquared: Float
) {
    companion object {
        @JvmStatic
        fun fromMeterPerSecondSquared(meterPerSecondSquare: Float) =
            Acceleration(meterPerSecondSquare)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Acceleration) {
            return false
        }
        // Compares the primitive Floats, so 0.0 and -0.0 are equal, while a NaN value equals only
        // its own instance, through the identity check above.
        return meterPerSecondSquared == other.meterPerSecondSquared
    }

    override fun hashCode(): Int {
        return meterPerSecondSquared.hashCode()
    }

    override fun toString(): String {
        return "$meterPerSecondSquared m/s^2"
    }

    operator fun plus(right: Acceleration) =
        fromMeterPerSecondSquared(meterPerSecondSquared + right.meterPerSecondSquared)

    operator fun minus(right: Acceleration) =
        fromMeterPerSecondSquared(meterPerSecondSquared - right.meterPerSecondSquared)

    /**
     * Returns -1, 0 or 1 from the sign of the difference, so 9.81 compared with 3.0 gives
     * sign(6.81) = 1.
     */
    operator fun compareTo(right: Acceleration) =
        sign(meterPerSecondSquared - right.meterPerSecondSquared).toInt()


}
