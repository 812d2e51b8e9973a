/*
 * Carries one processed inertial sample: unit-typed acceleration, angular velocity and magnetic
 * vectors, a w-first orientation quaternion and a temperature. Equality and hashing compare array
 * contents, not references. getLinearWorldAcceleration reads the first three acceleration
 * components and all four quaternion values. It rotates the sensor-frame vector into the world
 * frame and then removes gravity from the world z axis.
 */
package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.unit.Acceleration
import com.albenor.platform.commons.sensor.data.unit.AngularVelocity
import com.albenor.platform.commons.sensor.data.unit.MagneticField
import com.albenor.platform.commons.sensor.data.unit.Temperature
import org.apache.commons.math3.geometry.euclidean.threed.Rotation
import org.apache.commons.math3.geometry.euclidean.threed.Vector3D

/**
 * Standard gravity in m/s^2, taken off the world z component only, so the world z axis is expected
 * to point up.
 */
private const val GRAVITY = 9.81f

data class InertialSensorDataSample(
    override val time: Time,
    /** m/s^2 - acceleration in sensor frame */
    val acceleration: Array<Acceleration>,
    /** angular velocity in the sensor frame */
    val angularVelocity: Array<AngularVelocity>,
    /** rotation from world frame to sensor frame (quaternion defined as w+xi+yj+zk) */
    val rotation: FloatArray,
    /** magnetic field */
    val magnetic: Array<MagneticField>,
    /** temperature */
    val temperature: Temperature,
) : Sample {
    override fun copyAllButTime(time: Time): Sample =
        this.copy(time = time)

    /**
     * Compares field by field, using array contents so that two separately built samples with the
     * same readings are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InertialSensorDataSample) return false

        if (time != other.time) return false
        if (!acceleration.contentEquals(other.acceleration)) return false
        if (!angularVelocity.contentEquals(other.angularVelocity)) return false
        if (!rotation.contentEquals(other.rotation)) return false
        if (!magnetic.contentEquals(other.magnetic)) return false
        if (temperature != other.temperature) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, with content hashes for the arrays, so equal
     * samples hash alike.
     */
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + acceleration.contentHashCode()
        result = 31 * result + angularVelocity.contentHashCode()
        result = 31 * result + rotation.contentHashCode()
        result = 31 * result + magnetic.contentHashCode()
        result = 31 * result + temperature.hashCode()
        return result
    }

    /**
     * This returns the linear acceleration in the world frame.
     */
    fun getLinearWorldAcceleration(): Array<Acceleration> {
        // Indexes 0 to 2 directly, so an acceleration array shorter than three throws; extra
        // entries are ignored.
        val actualAccelerationVector = Vector3D(
            acceleration[0].meterPerSecondSquared.toDouble(),
            acceleration[1].meterPerSecondSquared.toDouble(),
            acceleration[2].meterPerSecondSquared.toDouble()
        )
        // Commons Math takes the scalar part first, matching the w+xi+yj+zk layout, and the true
        // flag normalises a quaternion that is not unit length. For example, the identity
        // (1,0,0,0) with a reading of (0,0,9.81) gives (0,0,0).
        val sensorRotation = Rotation(
            rotation[0].toDouble(),
            rotation[1].toDouble(),
            rotation[2].toDouble(),
            rotation[3].toDouble(),
            true
        )

        // applying the inverse rotation (rotation^-1 = rotation.reverse)
        val actualWorldAccelerationVector = sensorRotation.applyInverseTo(actualAccelerationVector)

        // subtracting world gravity from the z acceleration
        return arrayOf(
            Acceleration.fromMeterPerSecondSquared(actualWorldAccelerationVector.x.toFloat()),
            Acceleration.fromMeterPerSecondSquared(actualWorldAccelerationVector.y.toFloat()),
            Acceleration.fromMeterPerSecondSquared(actualWorldAccelerationVector.z.toFloat() - GRAVITY)
        )

    }
}
