/*
 * Receives device changes: additions arrive in batches, removals and updates singly.
 */
package com.albenor.platform.gwcore.pd

interface IDevicesListener {
    fun onAdded(devicesInfo: List<PlatformDeviceInfoImpl>)
    fun onRemoved(deviceInfo: PlatformDeviceInfoImpl)
    fun onUpdated(deviceInfo: PlatformDeviceInfoImpl)
}
