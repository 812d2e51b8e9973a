/*
 * Configures the hygrometer subsystem on top of SensorDataSubsystemConfig, built from two rates or
 * from a DataBuffer. Instead of a list of rates it gives a minimum and maximum sensor rate for
 * each firmware company.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.DataBuffer
import com.albenor.platform.commons.version.Company
import com.albenor.platform.commons.version.FirmwareVersion

class HygrometerSubsystemConfig : SensorDataSubsystemConfig {

    constructor(sensorDataRate: Float, bleDataRate: Float) : super(GenericSubsystem.HYGROMETER, sensorDataRate, bleDataRate)

    constructor(dataBuffer: DataBuffer) : super(GenericSubsystem.HYGROMETER, dataBuffer)

    companion object {
        @JvmStatic
        fun sensorRateMin(version: FirmwareVersion): Float = when (version.company) {
            Company.AVNET -> 0.01f
            // With ALBENOR firmware both the minimum and the maximum are 0, so 0 is the only rate
            // inside the range.
            Company.ALBENOR -> 0f
        }

        @JvmStatic
        fun sensorRateMax(version: FirmwareVersion): Float = when (version.company) {
            Company.AVNET -> 50f
            Company.ALBENOR -> 0f
        }
    }
}
