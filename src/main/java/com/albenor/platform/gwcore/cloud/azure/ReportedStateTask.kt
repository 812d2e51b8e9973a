/*
 * Runnable that sends a device-twin reported-properties update through the Azure device client,
 * only while the client is started and connected. The SDK's completion callback is re-posted to
 * the client's handler, where, under the client's lock, it publishes a success flag keyed by the
 * client token and then the reported twin fragment.
 */
package com.albenor.platform.gwcore.cloud.azure

import android.text.TextUtils

import com.microsoft.azure.sdk.iot.device.IotHubEventCallback
import com.microsoft.azure.sdk.iot.device.IotHubStatusCode
import com.albenor.platform.commons.log.L

internal class ReportedStateTask(
    private val cloudClient: AzureCloudClient,
    private val message: String,
    private val clientToken: String
) : Runnable {

    override fun run() {
        // An empty message is dropped silently, with no result published for its client token.
        if (!cloudClient.isStarted || !cloudClient.isAzureConnected.get() || TextUtils.isEmpty(message)) return

        try {
            cloudClient.deviceClient?.sendEventAsync(
                AzureCloudClient.MessageHelper.toUpdateReportedPropertiesRequest(
                    message,
                    cloudClient.deviceClient
                ), object : IotHubEventCallback {
                    override fun execute(responseStatus: IotHubStatusCode?, context: Any?) {
                        // Results are published on the client's handler thread
                        cloudClient.handler.get()?.post {
                            synchronized(cloudClient) {
                                // Rechecks state because DisconnectTask may have cleared isStarted
                                // between sending and the callback.
                                if (cloudClient.isNativeAlive() && cloudClient.isStarted) {
                                    cloudClient.publishUpdateReportedStateResult(
                                        clientToken,
                                        responseStatus == IotHubStatusCode.OK || responseStatus == IotHubStatusCode.OK_EMPTY
                                    )
                                    // Wraps the message without escaping, so it must already be a
                                    // JSON object.
                                    cloudClient.publishTwinUpdate("{\"reported\":$message}")
                                }
                            }
                        }
                    }
                }, null
            )
        } catch (e: Exception) {
            L.e(cloudClient.tag, e, "Failed to send reported state")
        }
    }
}
