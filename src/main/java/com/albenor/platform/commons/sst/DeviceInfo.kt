/*
 * Identifier, name and firmware version of a device, encoded by writeDeviceInfo.
 */
package com.albenor.platform.commons.sst

import com.albenor.platform.commons.version.FirmwareVersion

data class DeviceInfo(val id: String, val name: String, val firmwareVersion: FirmwareVersion)
