/*
 * Builds simulated hygrometer readings from two independent TrivialSampleSource generators, one
 * for relative humidity and one for temperature, both on a 10-minute period. Each nextSample call
 * passes the same time to both and wraps the results in unit types.
 */
package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.HygrometerSensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Humidity
import com.albenor.platform.commons.sensor.data.unit.Temperature

class HygrometerVirtualSampleSource : VirtualSampleSource<HygrometerSensorDataSample> {
    /**
     * Humidity rests at 65 percent with a 55-point amplitude in the 4.5–4.75 and 9.0–9.25 minute
     * windows. Its linNoiseCoefficient of 0.01 is a tenth of the temperature source's.
     */
    private val humiditySource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 65.0f,
            sinNoiseCoefficient = 0.5f,
            linNoiseCoefficient = 0.01f,
            boilRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            boilAmplitude = 55.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            dropAmplitude = 55.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Configured identically to the temperature source in BarometerVirtualSampleSource, so both
     * sensor types report matching temperature settings.
     */
    private val temperatureSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 24.0f,
            sinNoiseCoefficient = 0.1f,
            linNoiseCoefficient = 0.1f,
            boilRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            boilAmplitude = 50.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            dropAmplitude = 50.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )

    override fun nextSample(sampleTime: Time): HygrometerSensorDataSample =
        HygrometerSensorDataSample(
            time = sampleTime,
            humidity = Humidity.fromPercent(humiditySource.nextSample(sampleTime)),
            temperature = Temperature.fromCelsius(temperatureSource.nextSample(sampleTime))
        )
}
