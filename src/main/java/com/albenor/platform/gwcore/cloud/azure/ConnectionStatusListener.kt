/*
 * Forwards each IoT Hub connection-status change to the AzureCloudClient it was built with, so all
 * reaction to it happens in the client.
 */
package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus

class ConnectionStatusListener(
    private val client: AzureCloudClient
) : (IotHubConnectionStatus, IotHubConnectionStatusChangeReason, Throwable?, Any?) -> Unit {

    override fun invoke(
        status: IotHubConnectionStatus,
        reason: IotHubConnectionStatusChangeReason,
        throwable: Throwable?,
        context: Any?
    ) {
        // All four arguments pass through unchanged, including a null throwable or context.
        client.onAzureConnectionStatusChanged(status, reason, throwable, context)
    }
}
