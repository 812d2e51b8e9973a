package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.BarometerSensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Pressure
import com.albenor.platform.commons.sensor.data.unit.Temperature

/**
 * Both sources get the same 10-minute round period and the same 4.5–4.75 and 9.0–9.25 minute
 * windows, so pressure and temperature use their value1 and value2 settings over the same
 * stretches.
 */
class BarometerVirtualSampleSource : VirtualSampleSource<BarometerSensorDataSample> {
    /**
     * Output goes to Pressure.fromPascal, so 100_000.0f, value1 and value2 are in pascals.
     */
    private val pressureSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 100_000.0f,
            minStepInterval = 0.5f,
            stepProb = 0.1f,
            disconnectRange1 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value1 = 50_000.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            value2 = 50_000.0f,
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

    override fun nextSample(sampleTime: Time): BarometerSensorDataSample =
        BarometerSensorDataSample(
            time = sampleTime,
            pressure = Pressure.fromPascal(pressureSource.nextSample(sampleTime)),
            temperature = Temperature.fromCelsius(temperatureSource.nextSample(sampleTime))
        )
}
