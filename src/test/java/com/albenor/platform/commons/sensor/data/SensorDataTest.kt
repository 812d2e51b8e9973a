/*
 * Exercises the simulated sensor sources and the world-frame acceleration of inertial samples.
 * Each virtual source produces a sample for a given time, so two calls at different times must
 * give different readings. The rotation source is checked against the unit quaternion for a
 * quarter turn about x. getLinearWorldAcceleration is checked to rotate the sensor reading by the
 * sample's quaternion into the world frame and remove gravity along world z.
 */
package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.unit.Acceleration
import com.albenor.platform.commons.sensor.data.unit.AngularVelocity
import com.albenor.platform.commons.sensor.data.unit.MagneticField
import com.albenor.platform.commons.sensor.data.unit.Temperature
import com.albenor.platform.commons.sensor.data.virtual.BarometerVirtualSampleSource
import com.albenor.platform.commons.sensor.data.virtual.HygrometerVirtualSampleSource
import com.albenor.platform.commons.sensor.data.virtual.InertialVirtualSampleSource
import com.albenor.platform.commons.sensor.data.virtual.ProximityVirtualSampleSource
import com.albenor.platform.commons.sensor.data.virtual.RotationVirtualSource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import kotlin.math.sqrt

class SensorDataTest {

    private val start = Time.fromMillis(0)
    private val later = Time.fromMinutes(4.6f)

    @Test
    fun virtualSourcesGiveSamplesThatMoveOverTime() {
        val barometer = BarometerVirtualSampleSource()
        val early = barometer.nextSample(start)
        val dropped = barometer.nextSample(later)
        assertEquals(later, dropped.time)
        // At time zero the barometer sits near 100 kPa, within 2 Pa.
        assertEquals(100_000f, early.pressure.pascal, 2f)
        // 4.6 minutes lies in the first drop window, which adds up to 50 kPa.
        assertNotEquals(early.pressure.pascal, dropped.pressure.pascal, 1f)

        val hygrometer = HygrometerVirtualSampleSource()
        assertNotEquals(hygrometer.nextSample(start).humidity.percent, hygrometer.nextSample(later).humidity.percent, 0.5f)
        val proximity = ProximityVirtualSampleSource()
        assertNotEquals(proximity.nextSample(start).lightnessVisibleSpectrum.lux,
            proximity.nextSample(later).lightnessVisibleSpectrum.lux, 0.5f)
        val inertial = InertialVirtualSampleSource()
        // Rotations are compared as lists, since arrays compare by identity.
        assertNotEquals(inertial.nextSample(start).rotation.toList(), inertial.nextSample(Time.fromSeconds(1f)).rotation.toList())
    }

    @Test
    fun rotationSourceTurnsOneAxisAtATime() {
        val source = RotationVirtualSource()
        // At time zero the quaternion is the identity, with w first.
        assertArrayEquals(floatArrayOf(1f, 0f, 0f, 0f), source.nextSample(start), 1e-6f)
        val q = source.nextSample(Time.fromMillis(625)) // roll of π/2 about x
        // A rotation quaternion has unit length.
        assertEquals(1f, sqrt(q.map { it * it }.sum()), 1e-5f)
        assertEquals(0f, q[2], 1e-6f)
        assertEquals(0f, q[3], 1e-6f)
        // A turn by θ about x is (cos θ/2, sin θ/2, 0, 0), so θ = π/2 gives √0.5 for both
        // components. abs allows either sign, since both signs describe the same rotation.
        assertEquals(sqrt(0.5f), kotlin.math.abs(q[0]), 1e-5f)
        assertEquals(sqrt(0.5f), kotlin.math.abs(q[1]), 1e-5f)
    }

    @Test
    fun linearWorldAccelerationRemovesGravityAfterRotation() {
        fun sample(rotation: FloatArray, x: Float, y: Float, z: Float) = InertialSensorDataSample(
            start,
            arrayOf(x, y, z).map { Acceleration.fromMeterPerSecondSquared(it) }.toTypedArray(),
            Array(3) { AngularVelocity.fromDegPerSecond(0f) }, rotation,
            Array(3) { MagneticField.fromMicroTesla(0f) }, Temperature.fromCelsius(20f))

        // With no rotation, the 9.81 m/s² reading on z is gravity alone, so nothing is left.
        val atRest = sample(floatArrayOf(1f, 0f, 0f, 0f), 0f, 0f, 9.81f).getLinearWorldAcceleration()
        assertArrayEquals(floatArrayOf(0f, 0f, 0f), atRest.map { it.meterPerSecondSquared }.toFloatArray(), 1e-5f)

        // Sensor turned 90° about x: gravity shows on the sensor's y axis.
        val h = sqrt(0.5f)
        val turned = sample(floatArrayOf(h, h, 0f, 0f), 1f, 9.81f, 0f).getLinearWorldAcceleration()
        // The quarter turn about x carries the sensor's y axis onto world z. The 9.81 on y
        // therefore becomes gravity and cancels, while the 1 m/s² on x stays on world x.
        assertArrayEquals(floatArrayOf(1f, 0f, 0f), turned.map { it.meterPerSecondSquared }.toFloatArray(), 1e-4f)
    }
}
