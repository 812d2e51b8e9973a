/*
 * Simulates a proximity and light sensor with three TrivialSampleSource generators on a 10-minute
 * period: distance in meters, and visible and infrared light in lux. nextSample hands one time to
 * all three and wraps the outputs in Distance and Lightness.
 */
package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.ProximitySensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Distance
import com.albenor.platform.commons.sensor.data.unit.Lightness

class ProximityVirtualSampleSource : VirtualSampleSource<ProximitySensorDataSample> {
    /**
     * Output goes to Distance.fromMeter, so the default is 0.1 m and dropAmplitude is 30 m.
     */
    private val proximitySource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 0.1f,
            sinNoiseCoefficient = 0.5f,
            linNoiseCoefficient = 0.1f,
            boilRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            boilAmplitude = 0.0f,
            dropRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            dropAmplitude = 30.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Visible light rests at 1000 lux with an amplitude of 2000. Its drop window, 9.0–9.5 minutes,
     * is twice as long as its boil window at 4.5–4.75.
     */
    private val lvsSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 1000.0f,
            sinNoiseCoefficient = 0.1f,
            linNoiseCoefficient = 0.1f,
            boilRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            boilAmplitude = 2000.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.5f).millis(),
            dropAmplitude = 2000.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )

    /**
     * Mirrors the visible-light source at half scale (500 at rest, 1000 amplitude), with the same
     * windows and noise coefficients.
     */
    private val lirSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 500.0f,
            sinNoiseCoefficient = 0.1f,
            linNoiseCoefficient = 0.1f,
            boilRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            boilAmplitude = 1000.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.5f).millis(),
            dropAmplitude = 1000.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )

    /**
     * Distance has only a drop window, at 4.5–4.75 minutes, which lines up with the boil window of
     * both light sources.
     */
    override fun nextSample(sampleTime: Time): ProximitySensorDataSample =
        ProximitySensorDataSample(
            time = sampleTime,
            proximity = Distance.fromMeter(proximitySource.nextSample(sampleTime)),
            lightnessVisibleSpectrum = Lightness.fromLux(lvsSource.nextSample(sampleTime)),
            lightnessIRSpectrum = Lightness.fromLux(lirSource.nextSample(sampleTime))
        )
}
