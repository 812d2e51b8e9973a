/*
 * Wraps one native HTTP call. execute runs it, and result exposes its outcome as an
 * ObservableHttpCallResult.
 */
package com.albenor.platform.gwcore.core;

public class HttpCall {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected HttpCall(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(HttpCall obj) {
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
                jgwcoreJNI.delete_HttpCall(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void execute() {
        jgwcoreJNI.HttpCall_execute(swigCPtr, this);
    }

    public ObservableHttpCallResult result() {
        // The wrapper is built with ownership set to false, so its delete never frees the result;
        // the native object behind this call holds it.
        return new ObservableHttpCallResult(jgwcoreJNI.HttpCall_result(swigCPtr, this), false);
    }

}
