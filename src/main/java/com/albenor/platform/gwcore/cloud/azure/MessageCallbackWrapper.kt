/*
 * Adapts a Kotlin function to the SDK's MessageCallback interface; the function's
 * IotHubMessageResult goes back to the SDK as the outcome for the received message.
 */
package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.IotHubMessageResult
import com.microsoft.azure.sdk.iot.device.Message
import com.microsoft.azure.sdk.iot.device.MessageCallback

class MessageCallbackWrapper (
    private val function: (Message, Any?) -> IotHubMessageResult
) : MessageCallback {
    override fun execute(msg: Message, context: Any?): IotHubMessageResult {
        return function(msg, context)
    }
}
