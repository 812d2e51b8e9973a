/*
 * Holds a subsystem's sampling rate and BLE stream rate as two floats and writes them as the
 * payload that follows the subsystem id byte in SubsystemConfig.serialize. A config is built
 * either from explicit values or by reading them from a DataBuffer. Equality and hashing use only
 * the two rates.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.DataBuffer

import java.nio.ByteBuffer

open class SensorDataSubsystemConfig(subsystem: GenericSubsystem, val sensorDataRate: Float, val bleDataRate: Float) : SubsystemConfig(subsystem) {
    /**
     * Reads the sampling rate first and the BLE rate second, which is the order onSerialize writes
     * them.
     */
    constructor(subsystem: GenericSubsystem, dataBuffer: DataBuffer) : this(
            subsystem,
            dataBuffer.float,  // sampling rate
            dataBuffer.float   // BLE stream rate
    )

    /**
     * Two 4-byte floats, so serialize allocates 9 bytes in total, including the id byte.
     */
    override val dataSize: Int = 4 + 4
    override fun onSerialize(buffer: ByteBuffer) {
        buffer.putFloat(sensorDataRate)
        buffer.putFloat(bleDataRate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance is never equal to a base
        // instance with the same rates.
        if (javaClass != other?.javaClass) return false

        other as SensorDataSubsystemConfig

        if (sensorDataRate != other.sensorDataRate) return false
        if (bleDataRate != other.bleDataRate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sensorDataRate.hashCode()
        result = 31 * result + bleDataRate.hashCode()
        return result
    }

    override fun toString(): String = "${javaClass.simpleName}(sensorDataRate=$sensorDataRate, bleRate=$bleDataRate)"
}
