/*
 * A barometer reading that pairs pressure and temperature with the time it was taken.
 */
package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.unit.Pressure
import com.albenor.platform.commons.sensor.data.unit.Temperature

data class BarometerSensorDataSample(
    override val time: Time,
    val pressure: Pressure,
    val temperature: Temperature
) : Sample {
    /**
     * The data-class copy replaces only time, and both readings carry over unchanged.
     */
    override fun copyAllButTime(time: Time): Sample = copy(time = time)
}
