/*
 * Immutable sample holding a time and one float reading; copyAllButTime swaps in a new time and
 * keeps the value.
 */
package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.Sample

data class TrivialSample(
    override val time: Time,
    val value: Float
) : Sample {
    override fun copyAllButTime(time: Time): Sample {
        return copy(time = time)
    }
}
