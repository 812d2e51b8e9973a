/*
 * Wraps a native integer observable reached through a raw pointer. value() reads the current
 * integer, and each subscribe overload passes the observer's native pointer along with the Java
 * observer and wraps the returned handle as an owned SubscriptionPtr. delete() frees the native
 * object only when this wrapper owns it, and finalize() calls it as a fallback.
 */
package com.albenor.platform.gwcore.core;

/** <b>SWIG Wrapper of <code>C++ Observable<int> </code></b> */
public class ObservableInt {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected ObservableInt(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ObservableInt obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/** <b>SWIG Release Object</b> */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is cleared before the native free, so a second call cannot free the
				// same object twice.
				swigCMemOwn = false;
				jgwcoreJNI.delete_ObservableInt(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public int value() {
		return jgwcoreJNI.ObservableInt_value(swigCPtr, this);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SubscriptionPtr subscribe(IntObserver callback,
			boolean notifyCurrentValue) {
		return new SubscriptionPtr(jgwcoreJNI.ObservableInt_subscribe__SWIG_0(
				swigCPtr, this, IntObserver.getCPtr(callback), callback,
				notifyCurrentValue), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SubscriptionPtr subscribe(IntObserver callback) {
		return new SubscriptionPtr(jgwcoreJNI.ObservableInt_subscribe__SWIG_1(
				swigCPtr, this, IntObserver.getCPtr(callback), callback), true);
	}

}
