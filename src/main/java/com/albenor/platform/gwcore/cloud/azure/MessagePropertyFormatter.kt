/*
 * Renders one message property as its name and value, joined by a colon and space.
 */
package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.MessageProperty

object MessagePropertyFormatter : (MessageProperty) -> String {

    override fun invoke(property: MessageProperty): String {
        return "${property.name}: ${property.value}"
    }
}
