/*
 * Logs at debug level, under the client's tag, the status code the SDK reports through this event
 * callback; the callback context is ignored.
 */
package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.IotHubEventCallback
import com.microsoft.azure.sdk.iot.device.IotHubStatusCode
import com.albenor.platform.commons.log.L

class TwinEventCallback(private val client: AzureCloudClient) : IotHubEventCallback {

    override fun execute(responseStatus: IotHubStatusCode, callbackContext: Any?) {
        L.d(client.tag, "onTwinEvent: responseStatus=$responseStatus")
    }
}
