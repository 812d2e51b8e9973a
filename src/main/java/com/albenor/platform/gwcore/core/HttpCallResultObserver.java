/*
 * Callback base class backed by a native director. A subclass overrides onChanged to receive
 * HttpCallResult values from native code, and the constructor creates the native observer and
 * connects it to this instance. Ownership can be moved between the Java and native sides.
 */
package com.albenor.platform.gwcore.core;

public class HttpCallResultObserver {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected HttpCallResultObserver(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(HttpCallResultObserver obj) {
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
                jgwcoreJNI.delete_HttpCallResultObserver(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    protected void swigDirectorDisconnect() {
        // Ownership is cleared first, so delete only forgets the address and does not free the
        // native observer.
        swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        jgwcoreJNI.HttpCallResultObserver_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigCMemOwn = true;
        jgwcoreJNI.HttpCallResultObserver_change_ownership(this, swigCPtr, true);
    }

    public void onChanged(HttpCallResult result) {
        // Unlike GwStateVisitor.visit, this always calls the same native entry point, whatever the
        // runtime class is.
        jgwcoreJNI.HttpCallResultObserver_onChanged(swigCPtr, this, HttpCallResult.getCPtr(result), result);
    }

    public HttpCallResultObserver() {
        this(jgwcoreJNI.new_HttpCallResultObserver(), true);
        // The connect call needs swigCPtr already set by this(...), so the two steps must stay in
        // this order.
        jgwcoreJNI.HttpCallResultObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

}
