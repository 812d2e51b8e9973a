package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.IotHubConnectionStatusChangeReason
import com.microsoft.azure.sdk.iot.device.transport.IotHubConnectionStatus

class ConnectionStatusListener(
    private val client: AzureCloudClient
) : (IotHubConnectionStatus, IotHubConnectionStatusChangeReason, Throwable?, Any?) -> Unit {

    override fun invoke(
        p1: IotHubConnectionStatus,
        p2: IotHubConnectionStatusChangeReason,
        p3: Throwable?,
        p4: Any?
    ) {
        // Passes status, reason, optional cause and context unchanged to the client, which does
        // all the handling.
        client.onAzureConnectionStatusChanged(p1, p2, p3, p4)
    }
}
