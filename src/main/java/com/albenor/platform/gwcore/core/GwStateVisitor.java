/*
 * Visitor base class backed by a native director object that is connected back to this Java
 * instance, so native accept calls can reach overridden visit methods. Each visit overload picks
 * its native entry point by the runtime class. A plain GwStateVisitor calls the native virtual
 * visit, while a subclass calls the explicit base version, so super.visit in an override runs the
 * native base behaviour instead of dispatching again. Ownership can be moved between the Java and
 * native sides.
 */
package com.albenor.platform.gwcore.core;

/**
 * Visitor interface over the gateway states
 *
 * Pass this visitor to accept(..) of a gateway state to be called back
 * with the actual state of the gateway.
 */

public class GwStateVisitor {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected GwStateVisitor(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(GwStateVisitor obj) {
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
                jgwcoreJNI.delete_GwStateVisitor(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Ownership is dropped before delete, so the native object is only forgotten and not freed
     * from here.
     */
    protected void swigDirectorDisconnect() {
        swigCMemOwn = false;
        delete();
    }

    /**
     * Clears the Java ownership flag and tells native code about it, so delete and finalize
     * afterwards leave the native visitor alive.
     */
    public void swigReleaseOwnership() {
        swigCMemOwn = false;
        jgwcoreJNI.GwStateVisitor_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
        swigCMemOwn = true;
        jgwcoreJNI.GwStateVisitor_change_ownership(this, swigCPtr, true);
    }

    public void visit(GwStateIdle state) {
      // For an anonymous subclass, getClass() differs from GwStateVisitor.class, so the explicit
      // variant is called. The same test is repeated in each of the four overloads.
      if (getClass() == GwStateVisitor.class) jgwcoreJNI.GwStateVisitor_visit__SWIG_0(swigCPtr, this, GwStateIdle.getCPtr(state), state); else jgwcoreJNI.GwStateVisitor_visitSwigExplicitGwStateVisitor__SWIG_0(swigCPtr, this, GwStateIdle.getCPtr(state), state);
    }

    public void visit(GwStateUserCredentialsRequired state) {
      if (getClass() == GwStateVisitor.class) jgwcoreJNI.GwStateVisitor_visit__SWIG_1(swigCPtr, this, GwStateUserCredentialsRequired.getCPtr(state), state); else jgwcoreJNI.GwStateVisitor_visitSwigExplicitGwStateVisitor__SWIG_1(swigCPtr, this, GwStateUserCredentialsRequired.getCPtr(state), state);
    }

    public void visit(GwStateAuthenticating state) {
      if (getClass() == GwStateVisitor.class) jgwcoreJNI.GwStateVisitor_visit__SWIG_2(swigCPtr, this, GwStateAuthenticating.getCPtr(state), state); else jgwcoreJNI.GwStateVisitor_visitSwigExplicitGwStateVisitor__SWIG_2(swigCPtr, this, GwStateAuthenticating.getCPtr(state), state);
    }

    public void visit(GwStateWorking state) {
      if (getClass() == GwStateVisitor.class) jgwcoreJNI.GwStateVisitor_visit__SWIG_3(swigCPtr, this, GwStateWorking.getCPtr(state), state); else jgwcoreJNI.GwStateVisitor_visitSwigExplicitGwStateVisitor__SWIG_3(swigCPtr, this, GwStateWorking.getCPtr(state), state);
    }

    public GwStateVisitor() {
        // The director connect must come after this(...) has stored swigCPtr and swigCMemOwn,
        // because it passes both to native code.
        this(jgwcoreJNI.new_GwStateVisitor(), true);
        jgwcoreJNI.GwStateVisitor_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

}
