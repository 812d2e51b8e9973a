/*
 * Writes the stream format that SstReader parses: the constructor emits the header, device info
 * and session info, then each write call appends one complete record. Sample records get a type
 * byte, a subsystem byte, a fixed 16-bit payload length and the payload from SstWriterKt.
 */
package com.albenor.platform.commons.sst

import com.albenor.platform.commons.sensor.data.BarometerSensorDataSample
import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.sensor.data.HygrometerSensorDataSample
import com.albenor.platform.commons.sensor.data.InertialSensorDataSample
import com.albenor.platform.commons.sensor.data.ProximitySensorDataSample
import java.io.DataOutputStream
import java.io.OutputStream

class SstWriter(output: OutputStream, deviceInfo: DeviceInfo, sessionInfo: SessionInfo) {
    private val outputStream = DataOutputStream(output)

    init {
        // Magic bytes and version go first because SstReader's constructor checks them before
        // anything else.
        outputStream.write(FileHeader.magic.toByteArray())
        outputStream.writeByte(FileHeader.version.toInt())

        outputStream.writeDeviceInfo(deviceInfo)
        outputStream.writeSessionInfo(sessionInfo)
    }

    /**
     * Only forwards to the underlying stream; nothing in this class closes it, so the caller owns
     * the stream.
     */
    fun flush() {
        outputStream.flush()
    }

    fun write(keyValue: Pair<String, String>) {
        outputStream.writeByte(RecordType.KEY_VALUE.id)
        writeKeyValue(outputStream, keyValue)
    }

    fun write(sample: InertialSensorDataSample) {
        outputStream.writeByte(RecordType.SAMPLE.id)
        outputStream.writeByte(GenericSubsystem.INERTIAL_FUSION.id)
        // 0x40 is 64 bytes, an 8-byte time plus fourteen 4-byte floats; it must match what
        // writeInertialDataSample emits, because a reader that does not know the subsystem relies
        // on it.
        outputStream.writeShort(0x40)

        writeInertialDataSample(outputStream, sample)
    }

    fun write(sample: BarometerSensorDataSample) {
        outputStream.writeByte(RecordType.SAMPLE.id)
        outputStream.writeByte(GenericSubsystem.BAROMETER.id)
        // 0x10 is 16 bytes: the time plus two floats.
        outputStream.writeShort(0x10)

        writeBarometerDataSample(outputStream, sample)
    }

    fun write(sample: HygrometerSensorDataSample) {
        outputStream.writeByte(RecordType.SAMPLE.id)
        outputStream.writeByte(GenericSubsystem.HYGROMETER.id)
        outputStream.writeShort(0x10)

        writeHygrometerDataSample(outputStream, sample)
    }

    fun write(sample: ProximitySensorDataSample) {
        outputStream.writeByte(RecordType.SAMPLE.id)
        outputStream.writeByte(GenericSubsystem.PROXIMITY.id)
        // 0x14 is 20 bytes: the time plus three floats.
        outputStream.writeShort(0x14)

        writeProximityDataSample(outputStream, sample)
    }
}
