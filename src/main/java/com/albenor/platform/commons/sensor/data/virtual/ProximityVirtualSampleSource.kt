package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.ProximitySensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Distance
import com.albenor.platform.commons.sensor.data.unit.Lightness

/**
 * Three independent sources on a 10-minute round period. The proximity window sits in the second
 * slot, and the first slot is a single-instant range at minute 0.
 */
class ProximityVirtualSampleSource : VirtualSampleSource<ProximitySensorDataSample> {
    /**
     * Output goes to Distance.fromMeter, so the default is 0.1 m and value2 is 30 m.
     */
    private val proximitySource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 0.1f,
            minStepInterval = 0.5f,
            stepProb = 0.1f,
            disconnectRange1 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value1 = 0.0f,
            disconnectRange2 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value2 = 30.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Output goes to Lightness.fromLux. The second window runs to 9.5 minutes, longer than the
     * first.
     */
    private val lvsSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 1000.0f,
            minStepInterval = 0.1f,
            stepProb = 0.1f,
            disconnectRange1 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value1 = 2000.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.5f).millis(),
            value2 = 2000.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )

    private val lirSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 500.0f,
            minStepInterval = 0.1f,
            stepProb = 0.1f,
            disconnectRange1 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value1 = 1000.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.5f).millis(),
            value2 = 1000.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )

    override fun nextSample(sampleTime: Time): ProximitySensorDataSample =
        ProximitySensorDataSample(
            time = sampleTime,
            proximity = Distance.fromMeter(proximitySource.nextSample(sampleTime)),
            lightnessVisibleSpectrum = Lightness.fromLux(lvsSource.nextSample(sampleTime)),
            lightnessIRSpectrum = Lightness.fromLux(lirSource.nextSample(sampleTime))
        )
}
