/*
 * Implements the core's JHttpClient on top of one OkHttpClient that all calls share. onNewCall
 * converts the core request (its URL, headers, method and body) into an OkHttp Request. It then
 * wraps the resulting Call in an HttpCallImpl that does not take memory ownership. Any failure
 * during that conversion is logged and rethrown as a RuntimeException.
 */
package com.albenor.platform.gwcore.http

import com.albenor.platform.commons.log.L
import com.albenor.platform.gwcore.core.HttpHeaders
import com.albenor.platform.gwcore.core.HttpRequestPtr
import com.albenor.platform.gwcore.core.JHttpCall
import com.albenor.platform.gwcore.core.JHttpClient
import com.albenor.platform.gwcore.core.RawDataStdSharedPtr
import com.albenor.platform.gwcore.core.jgwcore
import com.albenor.platform.gwcore.toByteArray

import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

internal class HttpClientImpl constructor(isSelfMemoryOwnership: Boolean) : JHttpClient() {
    init {
        if (isSelfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }

    private val loggingInterceptor = HttpLoggingInterceptor { message ->
        L.i("HTTP", message)
    }.also {
        // BASIC logs only the request and response lines, not headers or bodies.
        it.level = HttpLoggingInterceptor.Level.BASIC
    }

    /**
     * A connect attempt waits up to 20 s, and each read or write may stall for up to 60 s.
     */
    private val client = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .writeTimeout(READ_WRITE_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .readTimeout(READ_WRITE_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .build()

    override fun onNewCall(request: HttpRequestPtr): JHttpCall {
        try {
            return HttpCallImpl(
                this.client.newCall(request.toOkHttpRequest()),
                request,
                false
            )
        } catch (e: Exception) {
            L.e(this, e, "failed to create HttpCall")
            throw RuntimeException("HttpCall create failed", e)
        }
    }

    companion object {
        private const val CONNECT_TIMEOUT_IN_SEC:Long = 20
        private const val READ_WRITE_TIMEOUT_IN_SEC:Long = 60
    }

    private fun HttpRequestPtr.toOkHttpRequest(): Request {
        val request = jgwcore.dereferenceShared(this)

        val coreHeaders = request.headers()
        // The Content-Type value is passed on separately because OkHttp takes the body's media
        // type from the RequestBody.
        val contentTypeString = if (coreHeaders.contains("Content-Type")) coreHeaders["Content-Type"] else null

        return Request.Builder()
            .url(request.url())
            .headers(coreHeaders.toOkHttpHeaders())
            .method(request.method().toString(), request.body().toOkHttpRequestBody(contentTypeString))
            .build()
            .also {
                coreHeaders.delete()
            }
    }

    private fun HttpHeaders.toOkHttpHeaders(): Headers {
        val headersBuilder = Headers.Builder()
        val coreHeadersMap = this.headersMap()
        val keys = coreHeadersMap.keys()
        for (i in 0 until keys.size().toInt()) {
            val keyName = keys[i]

            // get(keyName) is this HttpHeaders' own lookup, so each key adds one header value.
            headersBuilder.add(keyName, get(keyName))
        }
        keys.delete()
        coreHeadersMap.delete()

        return headersBuilder.build()
    }

    private fun RawDataStdSharedPtr.toOkHttpRequestBody(contentTypeString: String?): RequestBody? {
        val body = jgwcore.dereferenceShared(this)
        val mediaType = if (contentTypeString != null) MediaType.parse(contentTypeString) else null

        // When dereferencing yields null there is no body, and a missing or unparsable
        // Content-Type gives a null media type.
        return if (body != null) RequestBody.create(mediaType, body.toByteArray()) else null
    }
}
