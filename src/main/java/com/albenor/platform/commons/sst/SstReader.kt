/*
 * Parses a recorded sensor stream: construction checks the header and reports device and session
 * info, then each readRecord call decodes one record and passes it to the callback, until end of
 * stream. Sample records carry a type byte, a subsystem byte, a 16-bit payload length and the
 * payload.
 */
package com.albenor.platform.commons.sst

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.sensor.data.Sample
import java.io.DataInputStream
import java.io.EOFException
import java.io.InputStream

class SstReader(input: InputStream, private val callback: SstReaderCallback) {
    private val inputStream = DataInputStream(input)

    /**
     * Runs in the constructor, so the callback gets device and session info before the constructor
     * returns; a wrong magic byte or version throws and no reader is created.
     */
    init {
        // checking magic
        for (char in FileHeader.magic) {
            val actual = inputStream.readUnsignedByte()
            val expected = char.code
            if (actual != expected) {
                throw RuntimeException("Wrong file format. Expected magic char=$char, actual=$actual")
            }
        }

        // checking version
        val expectedVersion = FileHeader.version
        val actualVersion = inputStream.readUnsignedByte()
        if (actualVersion != expectedVersion) {
            throw RuntimeException("Unsupported file format version. Expected=$expectedVersion, actual=$actualVersion")
        }

        callback.onDeviceInfo(inputStream.readDeviceInfo())
        callback.onSessionInfo(inputStream.readSessionInfo())
    }

    fun readAll() {
        while (readRecord());
    }

    fun readRecord(): Boolean {
        try {
            val recordTypeCode = inputStream.readUnsignedByte()
            // A code matching no RecordType gives null and falls to the empty branch, which reads
            // nothing more, so the following byte is taken as the next record's type.
            val recordType = RecordType.values().find { it.id == recordTypeCode }

            when (recordType) {
                RecordType.SAMPLE -> {
                    val subsystemId = inputStream.readUnsignedByte()
                    val subsystem = GenericSubsystem.values().find { it.id == subsystemId }
                    val dataLength = inputStream.readUnsignedShort()

                    val sample: Sample? = when(subsystem) {
                        GenericSubsystem.INERTIAL_FUSION -> readInertialDataSample(inputStream)
                        GenericSubsystem.BAROMETER -> readBarometerDataSample(inputStream)
                        GenericSubsystem.HYGROMETER -> readHygrometerDataSample(inputStream)
                        GenericSubsystem.PROXIMITY -> readProximityDataSample(inputStream)
                        else -> null
                    }

                    // The four known subsystems always produce a sample, and their readers consume
                    // the payload themselves, so dataLength is used only here, for unrecognised
                    // subsystem ids.
                    if (subsystem != null && sample != null) {
                        callback.onGenericSubsystemSample(subsystem, sample)
                    } else {
                        val data = inputStream.readBytes(dataLength)
                        callback.onUnknownSample(subsystemId, data)
                    }
                }
                RecordType.KEY_VALUE -> {
                    val kv = readKeyValueRecord(inputStream)
                    callback.onKeyValueRecord(kv)
                }
                else -> {}
            }
        } catch (e: EOFException) {
            return false
        }

        return true
    }
}
