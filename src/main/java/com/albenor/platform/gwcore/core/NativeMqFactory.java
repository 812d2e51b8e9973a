/*
 * Wraps a native message-queue factory in a Java class that native code can call back into. The
 * constructor creates the native object, then connects this Java instance to it so native code can
 * dispatch into this object. Both createMq overloads ask the native side for a queue and wrap the
 * returned pointer in an MqSharedPtr that owns it. delete frees the native object at most once,
 * then calls MqFactory.delete so the base wrapper also clears its own pointer.
 */
package com.albenor.platform.gwcore.core;

public class NativeMqFactory extends MqFactory {
  /**
   * Native address of this object viewed as NativeMqFactory. The base class keeps its own upcast
   * address; zero marks a deleted wrapper.
   */
  private transient long swigCPtr;

  protected NativeMqFactory(long cPtr, boolean cMemoryOwn) {
    // The pointer is converted to the base type's address before MqFactory stores it, because the
    // two addresses need not be equal.
    super(jgwcoreJNI.NativeMqFactory_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeMqFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means the object was already deleted. An explicit delete followed by the
    // finalizer therefore frees nothing twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgwcoreJNI.delete_NativeMqFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only detach the wrapper, leaving the native object to
    // be freed on the native side.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    jgwcoreJNI.NativeMqFactory_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    jgwcoreJNI.NativeMqFactory_change_ownership(this, swigCPtr, true);
  }

  public NativeMqFactory() {
    this(jgwcoreJNI.new_NativeMqFactory(), true);
    // This must run after this(...) has set swigCPtr, because the connect call passes that
    // pointer.
    jgwcoreJNI.NativeMqFactory_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  // Subclasses call the explicit native implementation to avoid recursing into their own override.
  public     MqSharedPtr createMq(String mqID, boolean receivable) {
    // Example: a subclass whose createMq calls super.createMq reaches this line with getClass() !=
    // NativeMqFactory.class. It therefore gets the native base behaviour instead of looping back
    // into itself.
    long cPtr = (getClass() == NativeMqFactory.class) ? jgwcoreJNI.NativeMqFactory_createMq__SWIG_0(swigCPtr, this, mqID, receivable) : jgwcoreJNI.NativeMqFactory_createMqSwigExplicitNativeMqFactory__SWIG_0(swigCPtr, this, mqID, receivable);
    // The true flag gives the MqSharedPtr ownership, so deleting or finalizing it releases the
    // native result.
    return new MqSharedPtr(cPtr, true);
  }

  public     MqSharedPtr createMq(String prefix) {
    long cPtr = (getClass() == NativeMqFactory.class) ? jgwcoreJNI.NativeMqFactory_createMq__SWIG_1(swigCPtr, this, prefix) : jgwcoreJNI.NativeMqFactory_createMqSwigExplicitNativeMqFactory__SWIG_1(swigCPtr, this, prefix);
    return new MqSharedPtr(cPtr, true);
  }

}
