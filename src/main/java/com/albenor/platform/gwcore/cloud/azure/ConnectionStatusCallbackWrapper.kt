/*
 * Adapts a Kotlin function to the Azure IoT device SDK's connection-status callback interface, so
 * a lambda or method reference can be registered where the SDK expects an
 * IotHubConnectionStatusChangeCallback.
 */
package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeCallback
import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus

class ConnectionStatusCallbackWrapper (
    private val function: (IotHubConnectionStatus?, IotHubConnectionStatusChangeReason?, Throwable?, Any?) -> Unit
) : IotHubConnectionStatusChangeCallback {
    override fun execute(status: IotHubConnectionStatus?, statusChangeReason: IotHubConnectionStatusChangeReason?, throwable: Throwable?, callbackContext: Any?) {
        // Passes all four arguments through unchanged, nulls included.
        function(status, statusChangeReason, throwable, callbackContext)
    }
}
