/*
 * Forwards each twin property callback, with its context, to the AzureCloudClient.
 */
package com.albenor.platform.gwcore.cloud.azure

import com.microsoft.azure.sdk.iot.device.DeviceTwin.Property
import com.microsoft.azure.sdk.iot.device.DeviceTwin.TwinPropertyCallBack

class TwinPropertyUpdater(private val client: AzureCloudClient) : TwinPropertyCallBack {

    override fun TwinPropertyCallBack(property: Property?, callbackContext: Any?) {
        // The property is asserted non-null, so a null from the SDK throws here and never reaches
        // the client.
        client.onTwinPropertyChanged(property!!, callbackContext)
    }
}
