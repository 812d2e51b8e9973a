/*
 * Mutable holder of device and app identifiers for logging.
 */
package com.albenor.platform.android.commons.log

import android.text.TextUtils

class DeviceDescription {
    var manufacturer: String? = null
    var device: String? = null
    var deviceName: String? = null
    var sdkReleaseNumber: String? = null
    var deviceClNumber: String? = null
    var appVersion: String? = null
    /**
     * deviceName and sdkReleaseNumber are not required; null and "" both count as empty.
     */
    val isEnoughFilled: Boolean
        get() = !TextUtils.isEmpty(manufacturer) && !TextUtils.isEmpty(device) && !TextUtils.isEmpty(
            deviceClNumber) && !TextUtils.isEmpty(appVersion)
}
