package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.MessageProperty

/**
 * Renders a property as "name: value"; for example, name a with value 1 gives "a: 1".
 */
object MessagePropertyFormatter : (MessageProperty) -> String {

    override fun invoke(p1: MessageProperty): String {
        return "${p1.name}: ${p1.value}"
    }
}
