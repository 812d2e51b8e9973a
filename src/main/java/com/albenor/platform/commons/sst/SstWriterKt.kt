/*
 * Encodes record payloads into a DataOutputStream, big-endian, as the exact inverse of the
 * SstReaderKt functions. Field order and count define the format. Changing either here without
 * also changing the reader and the fixed lengths in SstWriter makes readers decode the wrong
 * fields.
 */
@file:JvmName("SstWriterKt")

package com.albenor.platform.commons.sst

import com.albenor.platform.commons.sensor.data.BarometerSensorDataSample
import com.albenor.platform.commons.sensor.data.HygrometerSensorDataSample
import com.albenor.platform.commons.sensor.data.InertialSensorDataSample
import com.albenor.platform.commons.sensor.data.ProximitySensorDataSample
import com.albenor.platform.commons.util.CharEncoding
import java.io.DataOutputStream

internal fun writeInertialDataSample(output: DataOutputStream, sample: InertialSensorDataSample) {
    // Integer division truncates: 1,234,567 microseconds is stored as 12345 and reads back as
    // 1,234,500, so precision below 100 microseconds is lost.
    output.writeLong(sample.time.microseconds() / 100) // stored in units of 100 microseconds

    output.writeFloat(sample.acceleration[0].meterPerSecondSquared)
    output.writeFloat(sample.acceleration[1].meterPerSecondSquared)
    output.writeFloat(sample.acceleration[2].meterPerSecondSquared)

    output.writeFloat(sample.angularVelocity[0].degPerSecond)
    output.writeFloat(sample.angularVelocity[1].degPerSecond)
    output.writeFloat(sample.angularVelocity[2].degPerSecond)

    // Rotation is written as four raw floats; indexes 0 to 3 must exist in sample.rotation or this
    // throws.
    output.writeFloat(sample.rotation[0])
    output.writeFloat(sample.rotation[1])
    output.writeFloat(sample.rotation[2])
    output.writeFloat(sample.rotation[3])

    output.writeFloat(sample.magnetic[0].microTesla)
    output.writeFloat(sample.magnetic[1].microTesla)
    output.writeFloat(sample.magnetic[2].microTesla)

    output.writeFloat(sample.temperature.celsius)
}

internal fun writeBarometerDataSample(output: DataOutputStream, sample: BarometerSensorDataSample) {
    output.writeLong(sample.time.microseconds() / 100) // stored in units of 100 microseconds
    output.writeFloat(sample.pressure.pascal)
    output.writeFloat(sample.temperature.celsius)
}

internal fun writeHygrometerDataSample(output: DataOutputStream, sample: HygrometerSensorDataSample) {
    output.writeLong(sample.time.microseconds() / 100) // stored in units of 100 microseconds
    output.writeFloat(sample.humidity.percent)
    output.writeFloat(sample.temperature.celsius)
}

internal fun writeProximityDataSample(output: DataOutputStream, sample: ProximitySensorDataSample) {
    output.writeLong(sample.time.microseconds() / 100) // stored in units of 100 microseconds
    // Proximity goes out in meters and both light readings in lux, matching the units
    // readProximityDataSample assumes.
    output.writeFloat(sample.proximity.meter)
    output.writeFloat(sample.lightnessVisibleSpectrum.lux)
    output.writeFloat(sample.lightnessIRSpectrum.lux)
}

/**
 * Lengths are written as 16-bit shorts that the reader takes as unsigned, so each encoded string
 * must stay within 65535 bytes to be read back; the key comes before the value.
 */
internal fun writeKeyValue(output: DataOutputStream, keyValue: Pair<String, String>) {
    val key = CharEncoding.toBytes(keyValue.first)
    val value = CharEncoding.toBytes(keyValue.second)

    output.writeShort(key.size)
    output.write(key)

    output.writeShort(value.size)
    output.write(value)
}
