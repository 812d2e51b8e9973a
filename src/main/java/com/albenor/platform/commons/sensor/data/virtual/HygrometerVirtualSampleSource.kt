package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.HygrometerSensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Humidity
import com.albenor.platform.commons.sensor.data.unit.Temperature

/**
 * Humidity and temperature share the same windows and 10-minute round period. The temperature
 * config matches the barometer's.
 */
class HygrometerVirtualSampleSource : VirtualSampleSource<HygrometerSensorDataSample> {
    /**
     * Output goes to Humidity.fromPercent, so 65.0f and 55.0f are percentages.
     */
    private val humiditySource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 65.0f,
            minStepInterval = 0.5f,
            stepProb = 0.01f,
            disconnectRange1 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value1 = 55.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            value2 = 55.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Output goes to Temperature.fromCelsius, so these numbers are degrees Celsius.
     */
    private val temperatureSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 24.0f,
            minStepInterval = 0.1f,
            stepProb = 0.1f,
            disconnectRange1 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value1 = 50.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            value2 = 50.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )

    override fun nextSample(sampleTime: Time): HygrometerSensorDataSample =
        HygrometerSensorDataSample(
            time = sampleTime,
            humidity = Humidity.fromPercent(humiditySource.nextSample(sampleTime)),
            temperature = Temperature.fromCelsius(temperatureSource.nextSample(sampleTime))
        )
}
