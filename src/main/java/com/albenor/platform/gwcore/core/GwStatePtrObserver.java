package com.albenor.platform.gwcore.core;

/**
 * Observer interface to observe change of state
 *
 * Use this interface to observe changes of state GwState.
 * To watch for state changes, implement this observer interface.
 *
 * Observer calls onChanged(..) method. The observed gateway state will be passed
 * using GwStateSharedPtr.
 */

public class GwStatePtrObserver {
    /**
     * Address of the native observer; zero after delete() or when wrapping null.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected GwStatePtrObserver(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(GwStatePtrObserver obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        // Native memory is freed only when owned; the pointer is zeroed either way, so a second
        // call does nothing.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                jgwcoreJNI.delete_GwStatePtrObserver(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    protected void swigDirectorDisconnect() {
        // Ownership is dropped first so delete() forgets the pointer without freeing it.
        swigCMemOwn = false;
        delete();
    }

    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        jgwcoreJNI.GwStatePtrObserver_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigCMemOwn = true;
        jgwcoreJNI.GwStatePtrObserver_change_ownership(this, swigCPtr, true);
    }

    public void onChanged(GwStateSharedPtr state) {
        jgwcoreJNI.GwStatePtrObserver_onChanged(swigCPtr, this, GwStateSharedPtr.getCPtr(state), state);
    }

    public GwStatePtrObserver() {
        this(jgwcoreJNI.new_GwStatePtrObserver(), true);
        // Links the native object to this instance so an overriding onChanged receives native
        // callbacks.
        jgwcoreJNI.GwStatePtrObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

}
