/*
 * Configures inertial fusion with a single BLE data rate and no sensor rate. It reads and writes
 * that rate as one 4-byte float, and compares, hashes and prints by that value alone.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.DataBuffer

import java.nio.ByteBuffer

class InertialFusionSubsystemConfig(val bleDataRate: Float) : SubsystemConfig(GenericSubsystem.INERTIAL_FUSION) {

    /**
     * Reads the float that onSerialize writes, so a serialized config read back gives an equal
     * instance.
     */
    constructor(dataBuffer: DataBuffer) : this(dataBuffer.float)

    /**
     * Matches onSerialize, which writes exactly one 4-byte float.
     */
    override val dataSize: Int = 4

    override fun onSerialize(buffer: ByteBuffer) {
        buffer.putFloat(bleDataRate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InertialFusionSubsystemConfig

        return bleDataRate == other.bleDataRate
    }

    override fun hashCode(): Int = bleDataRate.hashCode()

    override fun toString(): String = "${InertialFusionSubsystemConfig::class.java.simpleName}(rate=${bleDataRate})"
}
