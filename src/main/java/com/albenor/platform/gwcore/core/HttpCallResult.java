/*
 * Pairs an HttpCallStatus with a response pointer. The success and completion predicates and the
 * comparisons are all worked out in native code. Both public constructors return a wrapper that
 * owns its native result.
 */
package com.albenor.platform.gwcore.core;

public class HttpCallResult {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected HttpCallResult(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(HttpCallResult obj) {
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
                jgwcoreJNI.delete_HttpCallResult(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public HttpCallResult() {
        this(jgwcoreJNI.new_HttpCallResult__SWIG_0(), true);
    }

    public HttpCallResult(HttpCallStatus status, HttpResponsePtr response) {
        // The status is sent as its integer swigValue, so a null status throws
        // NullPointerException before native code runs. A null response instead becomes address 0.
        this(jgwcoreJNI.new_HttpCallResult__SWIG_1(status.swigValue(), HttpResponsePtr.getCPtr(response), response), true);
    }

    public HttpCallStatus status() {
        // swigToEnum throws IllegalArgumentException if native code returns an integer other than
        // 0, 1 or 2.
        return HttpCallStatus.swigToEnum(jgwcoreJNI.HttpCallResult_status(swigCPtr, this));
    }

    public HttpResponsePtr response() {
        // Each call returns a new owning HttpResponsePtr wrapper, which the caller should delete
        // or leave to finalization.
        return new HttpResponsePtr(jgwcoreJNI.HttpCallResult_response(swigCPtr, this), true);
    }

    public boolean isSuccessStatus() {
        return jgwcoreJNI.HttpCallResult_isSuccessStatus(swigCPtr, this);
    }

    public boolean isSuccessResponse() {
        return jgwcoreJNI.HttpCallResult_isSuccessResponse(swigCPtr, this);
    }

    public boolean isComplete() {
        return jgwcoreJNI.HttpCallResult_isComplete(swigCPtr, this);
    }

    public boolean eq(HttpCallResult call_result) {
        // Compares the two results in native code. equals is not overridden, so Java collections
        // still compare these wrappers by identity.
        return jgwcoreJNI.HttpCallResult_eq(swigCPtr, this, HttpCallResult.getCPtr(call_result), call_result);
    }

    public boolean neq(HttpCallResult call_result) {
        return jgwcoreJNI.HttpCallResult_neq(swigCPtr, this, HttpCallResult.getCPtr(call_result), call_result);
    }

}
