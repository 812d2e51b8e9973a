/*
 * Stores magnetic field strength in microtesla as an immutable Float, created only through
 * fromMicroTesla and combined with plus and minus, which return new instances rather than changing
 * either operand.
 */
package com.albenor.platform.commons.sensor.data.unit

import kotlin.math.sign

class MagneticField private constructor(
    val microTesla: Float
) {
    companion object {
        @JvmStatic
        fun fromMicroTesla(microTesla: Float) =
            MagneticField(microTesla)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MagneticField) {
            return false
        }
        return microTesla == other.microTesla
    }

    override fun hashCode(): Int {
        return microTesla.hashCode()
    }

    override fun toString(): String {
        // Formats with the suffix micT, for example 48.5 micT.
        return "$microTesla micT"
    }

    operator fun plus(right: MagneticField) =
        fromMicroTesla(microTesla + right.microTesla)

    operator fun minus(right: MagneticField) =
        fromMicroTesla(microTesla - right.microTesla)

    /**
     * Returns the sign of the microtesla difference as -1, 0 or 1.
     */
    operator fun compareTo(right: MagneticField) =
        sign(microTesla - right.microTesla).toInt()
}
