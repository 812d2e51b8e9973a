/*
 * Supplies the native core with cloud clients, each built fresh on the message queue the core
 * passes in.
 */
package com.albenor.platform.gwcore.cloud

import android.content.Context
import com.albenor.platform.gwcore.cloud.azure.AzureCloudClient
import com.albenor.platform.gwcore.core.JAzureCloudClient
import com.albenor.platform.gwcore.core.JCloudClientFactory
import com.albenor.platform.gwcore.core.MqSharedPtr

class CloudClientFactoryImpl(@Suppress("UNUSED_PARAMETER") private val context: Context, isSelfMemoryOwnership : Boolean) : JCloudClientFactory() {
    init {
        // True makes this Kotlin object own and free its native peer; false leaves that to native
        // code.
        if (isSelfMemoryOwnership) swigTakeOwnership() else swigReleaseOwnership()
    }

    override fun onCreateAzureCloudClient(mq: MqSharedPtr): JAzureCloudClient =
            AzureCloudClient(mq, false)
}
