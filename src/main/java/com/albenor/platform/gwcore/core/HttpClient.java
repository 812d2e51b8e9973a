/*
 * Wraps a native HTTP client whose only operation, newCall, turns a request pointer into an
 * HttpCallPtr for that request.
 */
package com.albenor.platform.gwcore.core;

public class HttpClient {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected HttpClient(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(HttpClient obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                jgwcoreJNI.delete_HttpClient(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public HttpCallPtr newCall(HttpRequestPtr request) {
        // A null request is passed as address 0. The returned wrapper owns its native pointer
        // object and frees it on delete or finalization.
        return new HttpCallPtr(jgwcoreJNI.HttpClient_newCall(swigCPtr, this, HttpRequestPtr.getCPtr(request), request), true);
    }

}
