/*
 * Bridges an OkHttp call to the core's JHttpCall: onExecute enqueues the call, and the OkHttp
 * callback turns its outcome into an HttpCallResult that is published back to the core. A failure,
 * a null response and an IOException while reading the body all become NETWORK_ERROR with an empty
 * HttpResponsePtr. The destroy callback cancels the call and sets isDestroyed under this object's
 * monitor, and safePublishResult checks that flag under the same monitor, so a publish and a
 * destroy never interleave. Each result is deleted right after the publish attempt.
 */
package com.albenor.platform.gwcore.http

import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.core.DestroyCallback
import com.albenor.platform.gwcore.core.HttpCallResult
import com.albenor.platform.gwcore.core.HttpCallStatus
import com.albenor.platform.gwcore.core.HttpRequestPtr
import com.albenor.platform.gwcore.core.HttpResponsePtr
import com.albenor.platform.gwcore.core.JHttpCall

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class HttpCallImpl(
        private val call: Call,
        coreRequest: HttpRequestPtr,
        isSelfMemoryOwnership : Boolean
) : JHttpCall(coreRequest) {

    @Volatile
    private var isDestroyed: Boolean = false


    override fun onExecute(request: HttpRequestPtr) {
        // This is asynchronous: the callback runs later on an OkHttp dispatcher thread, so
        // onDestroy may run before the callback does.
        this.call.enqueue(responseCallback)
    }

    private val responseCallback = object : Callback {
        override fun onFailure(call: Call?, e: IOException?) {
            if (e == null) {
                L.e(this@HttpCallImpl, "onFailure: call=$call")
            } else {
                L.e(this@HttpCallImpl, e, "onFailure: call=$call")
            }

            val callResult = HttpCallResult(HttpCallStatus.NETWORK_ERROR, HttpResponsePtr())
            this@HttpCallImpl.safePublishResult(callResult)
            // The result is released here whether or not it was actually published.
            callResult.delete()
        }

        override fun onResponse(call: Call?, response: Response?) {
            if (response == null) {
                L.e(this@HttpCallImpl, "onResponse called, however response is null")

                val callResult = HttpCallResult(HttpCallStatus.NETWORK_ERROR, HttpResponsePtr())
                this@HttpCallImpl.safePublishResult(callResult)
                callResult.delete()

                return
            }

            val request = this@HttpCallImpl.jrequest()
            // The body is read here, so a connection lost while reading it is a network error.
            val callResult = try {
                HttpCallResult(HttpCallStatus.SUCCESS, response.toCoreResponse(request))
            } catch (e: IOException) {
                L.e(this@HttpCallImpl, e, "onResponse: failed to read the response")
                HttpCallResult(HttpCallStatus.NETWORK_ERROR, HttpResponsePtr())
            }
            // The request handle from jrequest is released after toCoreResponse has used it, on
            // both the success path and the read-failure path.
            request.delete()
            this@HttpCallImpl.safePublishResult(callResult)
            callResult.delete()
        }
    }

    private val onDestroyCallback = object : DestroyCallback() {
        override fun onDestroy() {
            synchronized(this@HttpCallImpl) {
                try {
                    // Cancelling makes OkHttp report an in-flight call through onFailure, and the
                    // flag set next keeps that late result from being published.
                    this@HttpCallImpl.call.cancel()
                } catch (e: Exception) {
                    L.e(this@HttpCallImpl, "failed to cancel okHttp call")
                }

                this@HttpCallImpl.isDestroyed = true
            }
        }
    }

    init {
        if (isSelfMemoryOwnership) {
            // Ownership of the native object follows the constructor flag, and HttpClientImpl
            // always passes false.
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }

        setOnDestroy(onDestroyCallback)
    }

    /**
     * Publishes under the same lock that onDestroy takes, so no result is
     * published once the call has been destroyed.
     */
    private fun safePublishResult(callResult: HttpCallResult) {
        synchronized(this) {
            //We should only call publish result when not destroyed yet
            if (!this.isDestroyed) {
                this.jpublishResult(callResult)
            }
        }
    }
}
