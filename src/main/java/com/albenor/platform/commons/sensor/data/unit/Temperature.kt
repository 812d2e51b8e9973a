/*
 * Wraps a temperature in degrees Celsius as an immutable value whose operators work directly on
 * the Celsius Float, so 20° plus 5° gives 25° and minus gives the plain Celsius difference.
 */
package com.albenor.platform.commons.sensor.data.unit

import kotlin.math.sign

class Temperature private constructor(
    val celsius: Float
) {
    companion object {
        @JvmStatic
        fun fromCelsius(celsius: Float) = Temperature(celsius)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Temperature) {
            return false
        }
        return celsius == other.celsius
    }

    override fun hashCode(): Int {
        return celsius.hashCode()
    }

    override fun toString(): String {
        // Shows only a degree sign with no scale letter, for example 21.5°.
        return "$celsius°"
    }

    operator fun plus(right: Temperature) = fromCelsius(celsius + right.celsius)

    operator fun minus(right: Temperature) = fromCelsius(celsius - right.celsius)

    /**
     * Returns the sign of the Celsius difference as -1, 0 or 1.
     */
    operator fun compareTo(right: Temperature) =
        sign(celsius - right.celsius).toInt()
}
