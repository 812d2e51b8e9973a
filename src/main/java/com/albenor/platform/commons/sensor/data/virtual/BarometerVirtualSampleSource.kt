package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.BarometerSensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Pressure
import com.albenor.platform.commons.sensor.data.unit.Temperature

/**
 * Both sources get the same 10-minute round period and the same 4.5–4.75 and 9.0–9.25 minute
 * windows, so pressure and temperature use their boilAmplitude and dropAmplitude settings over the same
 * stretches.
 */
class BarometerVirtualSampleSource : VirtualSampleSource<BarometerSensorDataSample> {
    /**
     * Output goes to Pressure.fromPascal, so 100_000.0f, boilAmplitude and dropAmplitude are in pascals.
     */
    private val pressureSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 100_000.0f,
            sinNoiseCoefficient = 0.5f,
            linNoiseCoefficient = 0.1f,
            boilRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            boilAmplitude = 50_000.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            dropAmplitude = 50_000.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Output goes to Temperature.fromCelsius, so these numbers are degrees Celsius.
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

    override fun nextSample(sampleTime: Time): BarometerSensorDataSample =
        BarometerSensorDataSample(
            time = sampleTime,
            pressure = Pressure.fromPascal(pressureSource.nextSample(sampleTime)),
            temperature = Temperature.fromCelsius(temperatureSource.nextSample(sampleTime))
        )
}
