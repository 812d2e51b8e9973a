/*
 * A hygrometer reading that pairs humidity and temperature with the time it was taken.
 */
package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.unit.Humidity
import com.albenor.platform.commons.sensor.data.unit.Temperature

data class HygrometerSensorDataSample(
    override val time: Time,
    val humidity: Humidity,
    val temperature: Temperature
) : Sample {
    /**
     * The data-class copy replaces only time, and humidity and temperature carry over unchanged.
     */
    override fun copyAllButTime(time: Time): Sample = copy(time = time)
}
