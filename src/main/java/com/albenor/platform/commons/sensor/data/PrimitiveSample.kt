package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.Time

data class PrimitiveSample<T>(
    override val time: Time,
    val value: T,
    /** Unit of Measure of the value that was measured */
    val unitOfMeasure: UnitOfMeasure
) : Sample {
    /**
     * Declares PrimitiveSample<T> rather than Sample so callers keep the value type.
     */
    override fun copyAllButTime(time: Time): PrimitiveSample<T> =
        this.copy(time = time)
}
