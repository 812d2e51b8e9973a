/*
 * Configures the proximity subsystem on top of SensorDataSubsystemConfig, built from two rates or
 * from a DataBuffer. It lists the sensor rates allowed for each firmware company.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.DataBuffer
import com.albenor.platform.commons.version.Company
import com.albenor.platform.commons.version.FirmwareVersion

class ProximitySubsystemConfig : SensorDataSubsystemConfig {

    constructor(sensorDataRate: Float, bleDataRate: Float) : super(GenericSubsystem.PROXIMITY, sensorDataRate, bleDataRate)

    constructor(dataBuffer: DataBuffer) : super(GenericSubsystem.PROXIMITY, dataBuffer)

    companion object {
        @JvmStatic
        fun availableSensorRates(version: FirmwareVersion): Array<Float> = when (version.company) {
            Company.AVNET -> arrayOf(1f, 10f, 25f, 50f, 100f)
            // ALBENOR firmware offers no proximity sensor rates, so callers get an empty array.
            Company.ALBENOR -> emptyArray()
        }
    }
}
