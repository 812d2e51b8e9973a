/*
 * Passes each received message to the AzureCloudClient and returns the client's
 * IotHubMessageResult to the SDK unchanged.
 */
package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.IotHubMessageResult
import com.microsoft.azure.sdk.iot.device.Message

class MessageReceivedListener(
    private val client: AzureCloudClient
) : (Message, Any?) -> IotHubMessageResult {

    override fun invoke(message: Message, context: Any?): IotHubMessageResult {
        return client.onMessageReceived(message, context)
    }
}
