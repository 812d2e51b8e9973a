/*
 * Receives what SstReader decodes: header info once during its construction, then one call per
 * record, with payloads of unrecognised subsystems passed on as raw bytes.
 */
package com.albenor.platform.commons.sst

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.sensor.data.Sample

interface SstReaderCallback {
    fun onDeviceInfo(info: DeviceInfo)

    fun onSessionInfo(info: SessionInfo)

    fun onKeyValueRecord(keyValue: Pair<String, String>)

    fun onGenericSubsystemSample(subsystem: GenericSubsystem, sample: Sample)

    fun onUnknownSample(subsystemId: Int, data: ByteArray)
}
