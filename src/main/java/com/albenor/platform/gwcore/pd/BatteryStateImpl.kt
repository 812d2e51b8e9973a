/*
 * Immutable value holding charger attachment and a Short battery level.
 */
package com.albenor.platform.gwcore.pd

data class BatteryStateImpl(
    val isChargerConnected: Boolean, val batteryLevel: Short
)
