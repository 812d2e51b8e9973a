/*
 * Configures the raw inertial subsystem on top of SensorDataSubsystemConfig, built from two rates
 * or from a DataBuffer. It lists the sensor rates that each firmware company accepts.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.DataBuffer
import com.albenor.platform.commons.version.Company
import com.albenor.platform.commons.version.FirmwareVersion

class InertialRawSubsystemConfig : SensorDataSubsystemConfig {

    constructor(sensorDataRate: Float, bleDataRate: Float) : super(GenericSubsystem.INERTIAL_RAW, sensorDataRate, bleDataRate)

    constructor(dataBuffer: DataBuffer) : super(GenericSubsystem.INERTIAL_RAW, dataBuffer)

    companion object {
        @JvmStatic
        fun availableSensorRates(version: FirmwareVersion): Array<Float> = when (version.company) {
            // Each company's list is in ascending order, so the first entry is that company's
            // lowest rate.
            Company.AVNET -> arrayOf(12f, 26f, 52f, 104f, 208f, 416f, 833f)
            Company.ALBENOR -> arrayOf(50f, 100f, 200f, 250f, 500f, 1000f)
        }
    }
}
