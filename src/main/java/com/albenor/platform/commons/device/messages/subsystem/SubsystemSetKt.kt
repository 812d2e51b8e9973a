/*
 * Overloads that take GenericSubsystem values and forward their ids to the Int-based SubsystemSet
 * members.
 */
@file:JvmName("SubsystemSetKt")

package com.albenor.platform.commons.device.messages.subsystem

import com.albenor.platform.commons.sensor.data.GenericSubsystem

/**
 * Maps each subsystem to its id and spreads the result into the vararg Int member enable.
 */
fun SubsystemSet.enable(vararg subsystem: GenericSubsystem) = enable(*subsystem.map { it.id }.toIntArray())
fun SubsystemSet.disable(vararg subsystem: GenericSubsystem) = disable(*subsystem.map { it.id }.toIntArray())
fun SubsystemSet.isEnabled(subsystem: GenericSubsystem) = isEnabled(subsystem.id)
