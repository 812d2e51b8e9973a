/*
 * Writes a session file to memory and reads it back. It checks that the reader reports the device
 * info, session info, key-value pair and sample in the order they sit in the file. A second test
 * gives the reader a stream with a different header and expects it to throw.
 */
package com.albenor.platform.commons.sst

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.sensor.data.BarometerSensorDataSample
import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.sensor.data.Sample
import com.albenor.platform.commons.sensor.data.unit.Pressure
import com.albenor.platform.commons.sensor.data.unit.Temperature
import com.albenor.platform.commons.version.Board
import com.albenor.platform.commons.version.Company
import com.albenor.platform.commons.version.FirmwareVersion
import com.albenor.platform.commons.version.Version
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class SstFileTest {

    /**
     * The non-ASCII name checks that text survives encoding in both directions.
     */
    private val device = DeviceInfo("id-1", "Sensor é",
        FirmwareVersion(Company.ALBENOR, Board.ALBENOR_1, Version(1, 6, 2, 300), 7))
    private val session = SessionInfo(Time.fromMillis(1_600_000_000_000), 42, 1, 2, 3)

    @Test
    fun sessionFileIsWrittenAndReadBack() {
        val sample = BarometerSensorDataSample(Time.fromMillis(1_500),
            Pressure.fromPascal(100_000f), Temperature.fromCelsius(21.5f))
        val out = ByteArrayOutputStream()
        SstWriter(out, device, session).apply {
            write("user" to "alice")
            write(sample)
            // flush() pushes buffered records into out before its bytes are taken.
            flush()
        }

        val records = mutableListOf<Any>()
        // Each callback appends what it receives, so the list records both content and order. An
        // unknown sample would add only its id.
        SstReader(ByteArrayInputStream(out.toByteArray()), object : SstReaderCallback {
            override fun onDeviceInfo(info: DeviceInfo) { records += info }
            override fun onSessionInfo(info: SessionInfo) { records += info }
            override fun onKeyValueRecord(keyValue: Pair<String, String>) { records += keyValue }
            override fun onGenericSubsystemSample(subsystem: GenericSubsystem, sample: Sample) {
                records += subsystem to sample
            }
            override fun onUnknownSample(subsystemId: Int, data: ByteArray) { records += subsystemId }
        }).readAll()

        // The device and session records come before the written records, and the sample comes
        // back equal and tagged with its subsystem.
        assertEquals(listOf(device, session, "user" to "alice", GenericSubsystem.BAROMETER to sample), records)
    }

    @Test
    fun foreignFileIsRefused() {
        // The error comes from the SstReader constructor itself, before any readAll, so the header
        // is checked on construction.
        val error = runCatching {
            SstReader(ByteArrayInputStream("SSX\u0001".toByteArray()), object : SstReaderCallback {
                override fun onDeviceInfo(info: DeviceInfo) {}
                override fun onSessionInfo(info: SessionInfo) {}
                override fun onKeyValueRecord(keyValue: Pair<String, String>) {}
                override fun onGenericSubsystemSample(subsystem: GenericSubsystem, sample: Sample) {}
                override fun onUnknownSample(subsystemId: Int, data: ByteArray) {}
            })
        }.exceptionOrNull()
        assertTrue(error!!.message!!.startsWith("Wrong file format"))
    }
}
