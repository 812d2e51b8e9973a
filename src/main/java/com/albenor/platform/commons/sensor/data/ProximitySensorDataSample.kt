package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.unit.Distance
import com.albenor.platform.commons.sensor.data.unit.Lightness

data class ProximitySensorDataSample(
    override val time: Time,
    /** Proximity value */
    val proximity: Distance,
    /** Lightness in the visible spectrum */
    val lightnessVisibleSpectrum: Lightness,
    /** Lightness in the IR spectrum */
    val lightnessIRSpectrum: Lightness
) : Sample {
    /**
     * No field is an array, so the generated equals and hashCode suffice.
     */
    override fun copyAllButTime(time: Time): Sample =
        this.copy(time = time)
}
