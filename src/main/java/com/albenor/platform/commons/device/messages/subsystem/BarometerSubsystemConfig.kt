/*
 * Configures the barometer subsystem using the shared sensor-rate and BLE-rate layout of
 * SensorDataSubsystemConfig. It is built either from two rates or by reading a DataBuffer, and it
 * lists the sensor rates allowed for each firmware company.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.DataBuffer
import com.albenor.platform.commons.version.Company
import com.albenor.platform.commons.version.FirmwareVersion

class BarometerSubsystemConfig : SensorDataSubsystemConfig {

    constructor(sensorDataRate: Float, bleDataRate: Float) : super(GenericSubsystem.BAROMETER, sensorDataRate, bleDataRate)

    constructor(dataBuffer: DataBuffer) : super(GenericSubsystem.BAROMETER, dataBuffer)

    companion object {
        @JvmStatic
        fun availableSensorRates(version: FirmwareVersion): Array<Float> = when(version.company) {
            Company.AVNET -> arrayOf(1f, 10f, 25f, 50f, 75f)
            Company.ALBENOR -> arrayOf(1f, 7f, 12.5f, 25f)
        }
    }
}
