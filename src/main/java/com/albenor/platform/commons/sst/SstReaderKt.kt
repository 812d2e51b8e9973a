/*
 * Decodes the payload of each record kind from a DataInputStream, turning big-endian longs and
 * floats into unit-typed sample objects. Each function reads fields in exactly the order the
 * matching SstWriterKt function writes them, and reads only as many bytes as its fields need,
 * leaving the stream at the next record. A short read surfaces as EOFException, which
 * SstReader.readRecord treats as end of input.
 */
@file:JvmName("SstReaderKt")

package com.albenor.platform.commons.sst

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.BarometerSensorDataSample
import com.albenor.platform.commons.sensor.data.HygrometerSensorDataSample
import com.albenor.platform.commons.sensor.data.InertialSensorDataSample
import com.albenor.platform.commons.sensor.data.ProximitySensorDataSample
import com.albenor.platform.commons.sensor.data.unit.Acceleration
import com.albenor.platform.commons.sensor.data.unit.AngularVelocity
import com.albenor.platform.commons.sensor.data.unit.Distance
import com.albenor.platform.commons.sensor.data.unit.Humidity
import com.albenor.platform.commons.sensor.data.unit.Lightness
import com.albenor.platform.commons.sensor.data.unit.MagneticField
import com.albenor.platform.commons.sensor.data.unit.Pressure
import com.albenor.platform.commons.sensor.data.unit.Temperature
import com.albenor.platform.commons.util.CharEncoding
import java.io.DataInputStream

internal fun readInertialDataSample(input: DataInputStream): InertialSensorDataSample {
    // Example: a stored value of 12345 becomes 1,234,500 microseconds. After the time come three
    // acceleration axes, three angular rates, four rotation values, three magnetic axes and
    // temperature, 64 bytes in all.
    val time = Time.fromMicroseconds(input.readLong() * 100) // stored in units of 100 microseconds

    val acceleration = arrayOf(
        Acceleration.fromMeterPerSecondSquared(input.readFloat()),
        Acceleration.fromMeterPerSecondSquared(input.readFloat()),
        Acceleration.fromMeterPerSecondSquared(input.readFloat())
    )

    val angularVelocity = arrayOf(
        AngularVelocity.fromDegPerSecond(input.readFloat()),
        AngularVelocity.fromDegPerSecond(input.readFloat()),
        AngularVelocity.fromDegPerSecond(input.readFloat())
    )

    // Kept as raw floats with no unit wrapper, in the order written by writeInertialDataSample.
    val rotation = floatArrayOf(
        input.readFloat(),
        input.readFloat(),
        input.readFloat(),
        input.readFloat()
    )

    val magnetic = arrayOf(
        MagneticField.fromMicroTesla(input.readFloat()),
        MagneticField.fromMicroTesla(input.readFloat()),
        MagneticField.fromMicroTesla(input.readFloat())
    )

    val temperature = Temperature.fromCelsius(input.readFloat())

    return InertialSensorDataSample(time, acceleration, angularVelocity, rotation, magnetic, temperature)
}

internal fun readBarometerDataSample(input: DataInputStream): BarometerSensorDataSample {
    val time = Time.fromMicroseconds(input.readLong() * 100) // stored in units of 100 microseconds
    // The payload is 16 bytes: the 8-byte time, then the pressure and temperature floats.
    val pressure = Pressure.fromPascal(input.readFloat())
    val temperature = Temperature.fromCelsius(input.readFloat())

    return BarometerSensorDataSample(time, pressure, temperature)
}

internal fun readHygrometerDataSample(input: DataInputStream): HygrometerSensorDataSample {
    val time = Time.fromMicroseconds(input.readLong() * 100) // stored in units of 100 microseconds
    val humidity = Humidity.fromPercent(input.readFloat())
    val temperature = Temperature.fromCelsius(input.readFloat())

    return HygrometerSensorDataSample(time, humidity, temperature)
}

internal fun readProximityDataSample(input: DataInputStream): ProximitySensorDataSample {
    val time = Time.fromMicroseconds(input.readLong() * 100) // stored in units of 100 microseconds
    // The payload is 20 bytes: the time, then the distance, visible light and infrared light
    // floats.
    val proximity = Distance.fromMeter(input.readFloat())
    val lightnessVisibleSpectrum = Lightness.fromLux(input.readFloat())
    val lightnessIRSpectrum = Lightness.fromLux(input.readFloat())

    return ProximitySensorDataSample(time, proximity, lightnessVisibleSpectrum, lightnessIRSpectrum)
}

internal fun readKeyValueRecord(input: DataInputStream): Pair<String, String> {
    // Each string is preceded by an unsigned 16-bit byte count, so each length read here is
    // between 0 and 65535.
    val keyLength = input.readUnsignedShort()
    val keyBytes = input.readBytes(keyLength)

    val valueLength = input.readUnsignedShort()
    val valueBytes = input.readBytes(valueLength)

    // Bytes become text through CharEncoding, the same helper writeKeyValue uses in the other
    // direction.
    return Pair(CharEncoding.toString(keyBytes), CharEncoding.toString(valueBytes))
}
