/*
 * Stores a set of subsystem ids as bits of one Int, where bit n means id n is on. enable and
 * disable return this, so calls can be chained.
 */
package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem
import com.albenor.platform.commons.util.BitConverter

class SubsystemSet(value: Int = 0) {
    var value: Int = value
        private set

    fun enable(vararg subsystemId: Int) = apply {
        subsystemId.forEach {
            // The JVM shift uses only the low 5 bits of the count, so id 33 sets bit 1. Id 31 sets
            // the sign bit and makes value negative.
            value = value or (1 shl it)
        }
    }

    fun disable(vararg subsystemId: Int) = apply {
        subsystemId.forEach {
            value = value and (1 shl it).inv()
        }
    }

    fun isEnabled(subsystemId: Int) = (value and (1 shl subsystemId)) != 0
    /**
     * Checks ids in ascending order. For example, value 5 (binary 101) gives [0, 2].
     */
    fun getEnabled() = (0..31).filter { this.isEnabled(it) }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SubsystemSet -> false
            else -> value == other.value
        }
    }

    override fun hashCode(): Int = value
    override fun toString(): String {
        val enabled = getEnabled()
        // Ids with no matching GenericSubsystem appear as ext(id).
        val names = enabled.map { id -> GenericSubsystem.values().find {it.id == id }?.name ?: "ext($id)" }
        return "${SubsystemSet::class.simpleName}(value=${BitConverter.unsign(value)}, enabled=$names)"
    }
}
