/*
 * Wraps the gateway state that is in service. Visitors are routed through accept, observable
 * getters expose the status, the name, the server URL and connectivity, and start, stop and
 * shutdown forward commands. Each observable getter builds a wrapper with ownership set to false,
 * so that wrapper's delete never frees the native object it reads.
 */
package com.albenor.platform.gwcore.core;

/**
 * Working state of the gateway
*/

public class GwStateWorking extends GwState {
    private transient long swigCPtr;

    protected GwStateWorking(long cPtr, boolean cMemoryOwn) {
        super(jgwcoreJNI.GwStateWorking_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(GwStateWorking obj) {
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
                jgwcoreJNI.delete_GwStateWorking(swigCPtr);
            }
            swigCPtr = 0;
        }
        // As in the other GwState subclasses, the base part is cleared only after the derived
        // native object has been handled.
        super.delete();
    }

    public void accept(GwStateVisitor visitor) {
        jgwcoreJNI.GwStateWorking_accept(swigCPtr, this, GwStateVisitor.getCPtr(visitor), visitor);
    }

    public ObservableWorkingStateStatus status() {
        // Each call builds a new non-owning wrapper around the same native status held by this
        // state.
        return new ObservableWorkingStateStatus(jgwcoreJNI.GwStateWorking_status(swigCPtr, this), false);
    }

    public ObservableStringVariable name() {
        return new ObservableStringVariable(jgwcoreJNI.GwStateWorking_name(swigCPtr, this), false);
    }

    public ObservableString operationalServerUrl() {
        return new ObservableString(jgwcoreJNI.GwStateWorking_operationalServerUrl(swigCPtr, this), false);
    }

    public ObservableBool isCloudConnected() {
        return new ObservableBool(jgwcoreJNI.GwStateWorking_isCloudConnected(swigCPtr, this), false);
    }

    public ObservableBool isNetworkConnected() {
        return new ObservableBool(jgwcoreJNI.GwStateWorking_isNetworkConnected(swigCPtr, this), false);
    }

    public void start() {
        jgwcoreJNI.GwStateWorking_start(swigCPtr, this);
    }

    public void stop() {
        jgwcoreJNI.GwStateWorking_stop(swigCPtr, this);
    }

    public void shutdown() {
        jgwcoreJNI.GwStateWorking_shutdown(swigCPtr, this);
    }

    public DevicesSharedPtr devices() {
        // Unlike the observable getters, this returns an owning DevicesSharedPtr, so deleting it
        // or letting it be collected releases the native pointer object it holds.
        return new DevicesSharedPtr(jgwcoreJNI.GwStateWorking_devices(swigCPtr, this), true);
    }

}
