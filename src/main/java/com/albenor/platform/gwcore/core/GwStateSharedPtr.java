/*
 * Wraps a native shared-pointer object that manages a GwState's lifetime. Its address is kept in
 * swigCPtr, and the object is freed through jgwcoreJNI only when this wrapper owns it.
 */
package com.albenor.platform.gwcore.core;

/**
 * Gateway pointer manager to manage lifetime of GwState object.
 */

public class GwStateSharedPtr {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected GwStateSharedPtr(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(GwStateSharedPtr obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * Calling this more than once does nothing after the first call, because swigCPtr is set to 0,
     * and that includes the call from finalize. A wrapper that does not own the object only
     * forgets the address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                jgwcoreJNI.delete_GwStateSharedPtr(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public GwStateSharedPtr() {
        this(jgwcoreJNI.new_GwStateSharedPtr(), true);
    }

}
