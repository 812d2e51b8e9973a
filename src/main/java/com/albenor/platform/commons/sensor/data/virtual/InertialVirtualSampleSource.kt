package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.InertialSensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Acceleration
import com.albenor.platform.commons.sensor.data.unit.AngularVelocity
import com.albenor.platform.commons.sensor.data.unit.MagneticField
import com.albenor.platform.commons.sensor.data.unit.Temperature

/**
 * Each vector is built from three independent scalar sources in X, Y, Z order. Only the X source
 * of each vector has real windows. Y and Z use a range from minute 0 to minute 0, a single
 * instant, with value 0.
 */
class InertialVirtualSampleSource : VirtualSampleSource<InertialSensorDataSample> {
    /**
     * stepProb is 0.0f here and for the other acceleration axes, unlike the angular velocity and
     * magnetic field sources.
     */
    private val accXSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 0.0f,
            minStepInterval = 1.0f,
            stepProb = 0.0f,
            disconnectRange1 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value1 = 54.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            value2 = 54.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    private val accYSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 0.0f,
            minStepInterval = 1.0f,
            stepProb = 0.0f,
            disconnectRange1 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value1 = 0.0f,
            disconnectRange2 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value2 = 0.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Output goes to fromMeterPerSecondSquared, so -9.8f on Z is in m/s².
     */
    private val accZSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = -9.8f,
            minStepInterval = 1.0f,
            stepProb = 0.0f,
            disconnectRange1 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value1 = 0.0f,
            disconnectRange2 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value2 = 0.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )

    /**
     * Output goes to fromDegPerSecond, so these values are degrees per second.
     */
    private val angularVelocityXSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 0.0f,
            minStepInterval = 0.1f,
            stepProb = 0.2f,
            disconnectRange1 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value1 = 60.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            value2 = 60.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    private val angularVelocityYSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 0.0f,
            minStepInterval = 0.1f,
            stepProb = 0.2f,
            disconnectRange1 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value1 = 0.0f,
            disconnectRange2 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value2 = 0.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    private val angularVelocityZSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 0.0f,
            minStepInterval = 0.1f,
            stepProb = 0.2f,
            disconnectRange1 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value1 = 0.0f,
            disconnectRange2 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value2 = 0.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )

    /**
     * value1 and value2 differ here (20 and -18 µT), so the two X windows carry opposite signs.
     */
    private val mfXSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 25.0f,
            minStepInterval = 0.5f,
            stepProb = 0.2f,
            disconnectRange1 = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            value1 = 20.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            value2 = -18.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    private val mfYSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 25.0f,
            minStepInterval = 0.5f,
            stepProb = 0.2f,
            disconnectRange1 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value1 = 0.0f,
            disconnectRange2 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value2 = 0.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    private val mfZSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 25.0f,
            minStepInterval = 0.5f,
            stepProb = 0.2f,
            disconnectRange1 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value1 = 0.0f,
            disconnectRange2 = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            value2 = 0.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )

    /**
     * Rotation follows its own 20-second cycle and ignores the 10-minute round period shared by
     * the other sources.
     */
    private val rotationSource = RotationVirtualSource()
    /**
     * These windows are wider than the other sensors' (4.0–4.5 and 9.0–9.5 minutes).
     */
    private val temperatureSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            defaultPressure = 30.0f,
            minStepInterval = 0.1f,
            stepProb = 0.1f,
            disconnectRange1 = Time.fromMinutes(4.0f).millis()..Time.fromMinutes(4.5f).millis(),
            value1 = 50.0f,
            disconnectRange2 = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.5f).millis(),
            value2 = 50.0f,
            roundPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Every source gets the same sampleTime, so all fields describe one instant.
     */
    override fun nextSample(sampleTime: Time): InertialSensorDataSample =
        InertialSensorDataSample(
            time = sampleTime,
            acceleration = arrayOf(
                Acceleration.fromMeterPerSecondSquared(accXSource.nextSample(sampleTime)),
                Acceleration.fromMeterPerSecondSquared(accYSource.nextSample(sampleTime)),
                Acceleration.fromMeterPerSecondSquared(accZSource.nextSample(sampleTime))
            ),
            angularVelocity = arrayOf(
                AngularVelocity.fromDegPerSecond(angularVelocityXSource.nextSample(sampleTime)),
                AngularVelocity.fromDegPerSecond(angularVelocityYSource.nextSample(sampleTime)),
                AngularVelocity.fromDegPerSecond(angularVelocityZSource.nextSample(sampleTime))
            ),
            rotation = rotationSource.nextSample(sampleTime),
            magnetic = arrayOf(
                MagneticField.fromMicroTesla(mfXSource.nextSample(sampleTime)),
                MagneticField.fromMicroTesla(mfYSource.nextSample(sampleTime)),
                MagneticField.fromMicroTesla(mfZSource.nextSample(sampleTime))
            ),
            temperature = Temperature.fromCelsius(temperatureSource.nextSample(sampleTime))
        )
}
