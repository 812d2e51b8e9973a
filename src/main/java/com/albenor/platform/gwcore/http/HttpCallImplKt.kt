/*
 * Converts an OkHttp Response into a core HttpResponsePtr. Headers are copied into a HeadersMap,
 * the body is read fully into RawData, and the resulting HttpResponse is wrapped in a shared
 * pointer.
 */
package com.albenor.platform.gwcore.http

import com.albenor.platform.gwcore.core.HeadersMap
import com.albenor.platform.gwcore.core.HttpHeaders
import com.albenor.platform.gwcore.core.HttpRequestPtr
import com.albenor.platform.gwcore.core.HttpResponse
import com.albenor.platform.gwcore.core.HttpResponsePtr
import com.albenor.platform.gwcore.core.RawData
import com.albenor.platform.gwcore.core.RawDataStdSharedPtr
import com.albenor.platform.gwcore.core.jgwcore

import okhttp3.Response

internal fun Response.toCoreResponse(request: HttpRequestPtr) : HttpResponsePtr {
    val coreHeaders = this.coreHeaders()

    val coreResponse = object : HttpResponse(request, this.code(), coreHeaders, this.coreBody()) {
        init {
            // The Java wrapper does not own the native memory, so the shared pointer made below is
            // left to manage it.
            swigCMemOwn = false
        }
    }

    val coreResponsePtr = jgwcore.makeShared(coreResponse)

    coreHeaders.delete()

    return coreResponsePtr
}

private fun Response.coreHeaders() : HttpHeaders {
    val headersMap = HeadersMap()
    this.headers().names().forEach {
        // header(it) returns only the last value for a name, so a repeated header keeps a single
        // value.
        headersMap[it] = this.header(it)
    }

    val coreHeaders = HttpHeaders(headersMap)
    headersMap.delete()

    return coreHeaders
}

private fun Response.coreBody(): RawDataStdSharedPtr {
    // bytes() reads the whole body and may throw IOException, which onResponse catches and reports
    // as NETWORK_ERROR.
    val byteArray = this.body()?.bytes()
    val result = if (byteArray != null) {
        object: RawData(byteArray.size.toLong()){
            init {
                swigCMemOwn = false
            }
        }
    } else null

    // Bytes are stored unsigned (0..255)
    byteArray?.forEachIndexed { index, byte ->
        result?.set(index, (byte.toInt() and 0xff).toShort())
    }

    return jgwcore.makeShared(result)
}
