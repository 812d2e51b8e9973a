/*
 * Simulates an inertial sensor by giving each axis of acceleration, angular velocity and magnetic
 * field its own TrivialSampleSource, plus one for temperature and a RotationVirtualSource for
 * orientation. nextSample passes one sample time to all eleven generators and packs the outputs
 * into X, Y, Z arrays and a quaternion. The scalar generators share a 10-minute period, while the
 * rotation source cycles every 20 seconds, so orientation repeats thirty times per scalar cycle.
 * Only the X axes and the temperature have non-zero boil and drop amplitudes.
 */
package com.albenor.platform.commons.sensor.data.virtual

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.InertialSensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Acceleration
import com.albenor.platform.commons.sensor.data.unit.AngularVelocity
import com.albenor.platform.commons.sensor.data.unit.MagneticField
import com.albenor.platform.commons.sensor.data.unit.Temperature

class InertialVirtualSampleSource : VirtualSampleSource<InertialSensorDataSample> {
    /**
     * linNoiseCoefficient is 0.0f here and for the other acceleration axes, unlike the angular velocity and
     * magnetic field sources.
     */
    private val accXSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 0.0f,
            sinNoiseCoefficient = 1.0f,
            linNoiseCoefficient = 0.0f,
            boilRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            boilAmplitude = 54.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            dropAmplitude = 54.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Here and in the Y and Z sources below, both windows start and end at zero minutes and both
     * amplitudes are 0.0f. That leaves the X axis as the only one with excursions configured.
     */
    private val accYSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 0.0f,
            sinNoiseCoefficient = 1.0f,
            linNoiseCoefficient = 0.0f,
            boilRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            boilAmplitude = 0.0f,
            dropRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            dropAmplitude = 0.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * normalValue goes to fromMeterPerSecondSquared, so the Z axis rests at -9.8 m/s², roughly
     * standard gravity along negative Z, while X and Y rest at 0.
     */
    private val accZSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = -9.8f,
            sinNoiseCoefficient = 1.0f,
            linNoiseCoefficient = 0.0f,
            boilRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            boilAmplitude = 0.0f,
            dropRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            dropAmplitude = 0.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )

    /**
     * Values go to AngularVelocity.fromDegPerSecond, so the 60.0f amplitudes on X are degrees per
     * second. All three angular axes use sinNoiseCoefficient 0.1 and linNoiseCoefficient 0.2.
     */
    private val angularVelocityXSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 0.0f,
            sinNoiseCoefficient = 0.1f,
            linNoiseCoefficient = 0.2f,
            boilRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            boilAmplitude = 60.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            dropAmplitude = 60.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    private val angularVelocityYSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 0.0f,
            sinNoiseCoefficient = 0.1f,
            linNoiseCoefficient = 0.2f,
            boilRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            boilAmplitude = 0.0f,
            dropRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            dropAmplitude = 0.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    private val angularVelocityZSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 0.0f,
            sinNoiseCoefficient = 0.1f,
            linNoiseCoefficient = 0.2f,
            boilRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            boilAmplitude = 0.0f,
            dropRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            dropAmplitude = 0.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )

    /**
     * boilAmplitude and dropAmplitude differ here (20 and -18 µT), so the two X windows carry opposite signs.
     */
    private val mfXSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 25.0f,
            sinNoiseCoefficient = 0.5f,
            linNoiseCoefficient = 0.2f,
            boilRange = Time.fromMinutes(4.5f).millis()..Time.fromMinutes(4.75f).millis(),
            boilAmplitude = 20.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.25f).millis(),
            dropAmplitude = -18.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Y and Z share the 25 µT normal value and noise settings of X but have zero amplitudes.
     */
    private val mfYSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 25.0f,
            sinNoiseCoefficient = 0.5f,
            linNoiseCoefficient = 0.2f,
            boilRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            boilAmplitude = 0.0f,
            dropRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            dropAmplitude = 0.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    private val mfZSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 25.0f,
            sinNoiseCoefficient = 0.5f,
            linNoiseCoefficient = 0.2f,
            boilRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            boilAmplitude = 0.0f,
            dropRange = Time.fromMinutes(0.0f).millis()..Time.fromMinutes(0.0f).millis(),
            dropAmplitude = 0.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )

    /**
     * Keeps its own mutable direction state and a 20-second cycle, independent of the 10-minute
     * configs in this class.
     */
    private val rotationSource = RotationVirtualSource()
    /**
     * The temperature windows are wider than on the other axes: 4.0–4.5 and 9.0–9.5 minutes, half
     * a minute each instead of a quarter.
     */
    private val temperatureSource = TrivialSampleSource(
        TrivialVirtualSampleSourceConfig(
            normalValue = 30.0f,
            sinNoiseCoefficient = 0.1f,
            linNoiseCoefficient = 0.1f,
            boilRange = Time.fromMinutes(4.0f).millis()..Time.fromMinutes(4.5f).millis(),
            boilAmplitude = 50.0f,
            dropRange = Time.fromMinutes(9.0f).millis()..Time.fromMinutes(9.5f).millis(),
            dropAmplitude = 50.0f,
            simulationPeriod = Time.fromMinutes(10.0f)
        )
    )
    /**
     * Every generator receives the same sampleTime, so all values in one sample describe the same
     * instant. Array positions 0, 1, 2 hold X, Y, Z, and rotation is the four-element array from
     * RotationVirtualSource in q0, q1, q2, q3 order.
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
