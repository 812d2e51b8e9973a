/*
 * Runnable that sends one Message through the client's device client asynchronously, doing nothing
 * when the client is stopped or disconnected; delivery status goes to the client's
 * onSendMessageAsync.
 */
package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.Message
import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.core.AzureIoTMessage

internal class SendMessageTask(
    private val azureMessage: Message,
    private val cloudClient: AzureCloudClient,
    private val message: AzureIoTMessage
) : Runnable {

    override fun run() {
        // A message skipped here is neither queued nor reported.
        if (!cloudClient.isStarted || !cloudClient.isAzureConnected.get()) return

        try {
            L.d(cloudClient.tag, "send message: " + AzureCloudClient.MessageHelper.dump(azureMessage))
            // The sent message doubles as the callback context
            cloudClient.deviceClient?.sendEventAsync(
                azureMessage,
                cloudClient::onSendMessageAsync,
                azureMessage
            )
        } catch (e: Exception) {
            // Synchronous send failures are logged and the message is not retried.
            L.e(cloudClient.tag, e, "failed to send message")
        }
    }
}
