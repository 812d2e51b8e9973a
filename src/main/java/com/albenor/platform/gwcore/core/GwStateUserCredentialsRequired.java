/*
 * Java view of the gateway state that asks the user for credentials, where each method passes
 * swigCPtr to jgwcoreJNI. The constructor turns the native address into the GwState base address,
 * so the superclass holds the base pointer while this class keeps the derived one.
 */
package com.albenor.platform.gwcore.core;

/**
 * State to handle user credentials request.
 */

public class GwStateUserCredentialsRequired extends GwState {
    private transient long swigCPtr;

    protected GwStateUserCredentialsRequired(long cPtr, boolean cMemoryOwn) {
        // The upcast is needed because a derived native pointer and its base pointer need not be
        // the same address, so handing cPtr straight to GwState could give native code the wrong
        // object.
        super(jgwcoreJNI.GwStateUserCredentialsRequired_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(GwStateUserCredentialsRequired obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    /**
     * The derived native object is freed first, and then super.delete() clears the base pointer.
     * swigCMemOwn is the field inherited from GwState, so setting it false here is visible to the
     * base class before its delete runs.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                jgwcoreJNI.delete_GwStateUserCredentialsRequired(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public void accept(GwStateVisitor v) {
        jgwcoreJNI.GwStateUserCredentialsRequired_accept(swigCPtr, this, GwStateVisitor.getCPtr(v), v);
    }

    public CredentialsRequestReason reason() {
        // The native integer is mapped to a CredentialsRequestReason constant by swigToEnum.
        return CredentialsRequestReason.swigToEnum(jgwcoreJNI.GwStateUserCredentialsRequired_reason(swigCPtr, this));
    }

    public void setCredentials(String username, String password, String certificate, String devicePassword, String otpt, String otp) {
        jgwcoreJNI.GwStateUserCredentialsRequired_setCredentials(swigCPtr, this, username, password, certificate, devicePassword, otpt, otp);
    }

    /**
     * Each call reads the value from the native state again, because the Java side keeps no copy.
     */
    public String cachedUsername() {
        return jgwcoreJNI.GwStateUserCredentialsRequired_cachedUsername(swigCPtr, this);
    }

    public String cachedPassword() {
        return jgwcoreJNI.GwStateUserCredentialsRequired_cachedPassword(swigCPtr, this);
    }

}
