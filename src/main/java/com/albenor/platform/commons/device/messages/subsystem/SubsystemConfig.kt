/*
 * Base for subsystem settings messages: serialize writes the subsystem id as one byte and then the
 * subclass payload from onSerialize.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem

import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class SubsystemConfig(val subsystemId: Int) {
    constructor(subsystem: GenericSubsystem) : this(subsystem.id.toInt())
    abstract val dataSize: Int
    fun serialize(): ByteArray {
        // The buffer is sized exactly to dataSize plus the id byte. toByte keeps only the low 8
        // bits of the id, so id 300 is written as 44.
        val buffer = ByteBuffer.allocate(dataSize + 1).order(ByteOrder.LITTLE_ENDIAN)
                .put(subsystemId.toByte())
        onSerialize(buffer)
        // array() returns the whole backing array, so any bytes that onSerialize leaves unwritten
        // stay zero.
        return buffer.array()
    }

    protected abstract fun onSerialize(buffer: ByteBuffer)
}
