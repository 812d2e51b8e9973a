/*
 * Runnable that tears down an AzureCloudClient connection, clearing its state flags, closing the
 * SDK client and the local handler thread, then publishing DISCONNECTED if the native peer still
 * lives.
 */
package com.albenor.platform.gwcore.cloud.azure

import android.os.Handler
import android.os.HandlerThread

import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.core.CloudConnectionState

internal class DisconnectTask(
    private val localHandler: Handler,
    private val localHandlerThread: HandlerThread?,
    private val cloudClient: AzureCloudClient
) : Runnable {

    override fun run() {
        // A second run after a completed first one does nothing, so DISCONNECTED is published
        // once.
        if (!cloudClient.isStarted) return

        // Clearing the flags first makes ReportedStateTask and SendMessageTask skip their work
        // from here on.
        cloudClient.isStarted = false
        cloudClient.isAzureConnected.set(false)
        try {
            cloudClient.deviceClient?.closeNow()
        } catch (e: Exception) {
            L.d(cloudClient.tag, e, "disconnect failed to close client")
        }

        localHandler.removeCallbacksAndMessages(null)
        localHandlerThread?.quit()
        L.d(cloudClient.tag, "disconnect done")
        // Uses the same lock as ReportedStateTask's result callback, so both check the native peer
        // and publish with respect to each other atomically.
        synchronized(cloudClient) {
            if (cloudClient.isNativeAlive()) {
                cloudClient.publishConnectionState(CloudConnectionState.DISCONNECTED)
            } else {
                L.e(cloudClient.tag, "Can not publish DISCONNECTED state because of native object is dead")
            }
        }
    }
}
