package com.albenor.platform.gwcore

/**
 * Gateway battery state: charger connection and battery level.
 */
data class GatewayBatteryStateImp(
    val isChargerConnected: Boolean, val batteryLevel : Short
)
