/*
 * Owning wrapper around a native pointer object to an HttpCall. The no-argument constructor makes
 * a new native one, which this wrapper frees on delete or finalization.
 */
package com.albenor.platform.gwcore.core;

public class HttpCallPtr {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected HttpCallPtr(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(HttpCallPtr obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * synchronized, so a concurrent explicit delete and a finalize cannot both pass the swigCPtr
     * check and free the native object twice.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                jgwcoreJNI.delete_HttpCallPtr(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public HttpCallPtr() {
        this(jgwcoreJNI.new_HttpCallPtr(), true);
    }

}
