/*
 * Holds an angular rate as degrees per second and converts to and from radians on demand, so each
 * instance stores one Float whichever unit it was built from.
 */
package com.albenor.platform.commons.sensor.data.unit

import kotlin.math.PI
import kotlin.math.sign

class AngularVelocity private constructor(
    val degPerSecond: Float
) {
    companion object {
        @JvmStatic
        fun fromDegPerSecond(degPerSecond: Float) = AngularVelocity(degPerSecond)
        @JvmStatic
        fun fromRadPerSecond(radPerSecond: Float) =
            AngularVelocity(radPerSecond * 180 / PI.toFloat())
    }

    /**
     * Recomputed on every read from the stored degrees, so 90 °/s gives about 1.5708.
     */
    val radPerSecond: Float
        get() = degPerSecond * PI.toFloat() / 180

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AngularVelocity) {
            return false
        }
        return degPerSecond == other.degPerSecond
    }

    override fun hashCode(): Int {
        return degPerSecond.hashCode()
    }

    override fun toString(): String {
        return "$degPerSecond °/s"
    }

    operator fun plus(right: AngularVelocity) =
        fromDegPerSecond(degPerSecond + right.degPerSecond)

    operator fun minus(right: AngularVelocity) =
        fromDegPerSecond(degPerSecond - right.degPerSecond)

    /**
     * Gives the sign of the degree difference as -1, 0 or 1; a NaN difference becomes 0 through
     * toInt.
     */
    operator fun compareTo(right: AngularVelocity) =
        sign(degPerSecond - right.degPerSecond).toInt()
}
