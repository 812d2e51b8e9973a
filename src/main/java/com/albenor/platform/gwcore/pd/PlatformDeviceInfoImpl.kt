/*
 * Immutable per-device snapshot combining battery, version, cloud and TCP states; data-class
 * equality compares every field.
 */
package com.albenor.platform.gwcore.pd

data class PlatformDeviceInfoImpl(
    val deviceId: String,
    val name: String,
    val batteryState: BatteryStateImpl,
    val version: VersionImpl,
    val isConnected: Boolean,
    val deviceCloudConnectionState: DeviceCloudConnectionStateImp,
    val tcpReadWriteState: TcpReadWriteState
)
