/*
 * Holds one raw inertial reading as integer arrays plus an integer temperature, with equals and
 * hashCode written by hand because the data-class defaults would compare the arrays by reference.
 * Two samples match only when the time, the temperature and the contents of every array match.
 * copyAllButTime goes through copy, which changes only the time and hands the same array instances
 * to the new sample.
 */
package com.albenor.platform.commons.sensor.data

import com.albenor.platform.commons.Time

data class InertialRawSensorDataSample(
    override val time: Time,
    val acceleration: IntArray,
    val highRangeAcceleration: IntArray?,
    val angularVelocity: IntArray,
    val magnetic: IntArray,
    val temperature: Int
) : Sample {
    override fun copyAllButTime(time: Time): Sample =
        this.copy(time = time)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InertialRawSensorDataSample) return false

        if (time != other.time) return false
        if (!acceleration.contentEquals(other.acceleration)) return false
        // A null high-range array equals only another null; when it is present, its contents are
        // compared, and a null on the other side fails.
        if (highRangeAcceleration != null) {
            if (!highRangeAcceleration.contentEquals(other.highRangeAcceleration)) return false
        } else if (other.highRangeAcceleration != null) return false
        if (!angularVelocity.contentEquals(other.angularVelocity)) return false
        if (!magnetic.contentEquals(other.magnetic)) return false
        if (temperature != other.temperature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + acceleration.contentHashCode()
        // A missing high-range array hashes as 0, which keeps equal samples on equal hashes.
        result = 31 * result + (highRangeAcceleration?.contentHashCode() ?: 0)
        result = 31 * result + angularVelocity.contentHashCode()
        result = 31 * result + magnetic.contentHashCode()
        result = 31 * result + temperature
        return result
    }
}
