/*
 * Holds pressure in pascals as an immutable value; equals and hashCode both read only the pascal
 * Float, and compareTo lets instances be ordered with < and >.
 */
package com.albenor.platform.commons.sensor.data.unit

import kotlin.math.sign

class Pressure private constructor(
    val pascal: Float
) {
    companion object {
        @JvmStatic
        fun fromPascal(pascal: Float) = Pressure(pascal)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Pressure) {
            return false
        }
        return pascal == other.pascal
    }

    override fun hashCode(): Int {
        return pascal.hashCode()
    }

    override fun toString(): String {
        return "$pascal Pa"
    }

    operator fun plus(right: Pressure) = fromPascal(pascal + right.pascal)

    operator fun minus(right: Pressure) = fromPascal(pascal - right.pascal)

    /**
     * 101325 Pa against 100000 Pa gives sign(1325.0) = 1, and equal values give 0.
     */
    operator fun compareTo(right: Pressure) = sign(pascal - right.pascal).toInt()
}
