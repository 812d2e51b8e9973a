/*
 * Owning wrapper around a native pointer object to an HttpClient. The no-argument constructor
 * allocates it, and delete or finalization frees it once.
 */
package com.albenor.platform.gwcore.core;

public class HttpClientPtr {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected HttpClientPtr(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(HttpClientPtr obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * After the first call swigCPtr is 0, so a later finalize does not free the native object
     * again.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                jgwcoreJNI.delete_HttpClientPtr(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public HttpClientPtr() {
        this(jgwcoreJNI.new_HttpClientPtr(), true);
    }

}
