/*
 * Wraps a native observable of long values reached through a raw pointer. value() reads the
 * current value, and both subscribe overloads pass the observer's native pointer together with the
 * Java observer and wrap the returned handle as an owned SubscriptionPtr. delete() frees the
 * native object only when this wrapper owns it, and finalize() calls it as a fallback.
 */
package com.albenor.platform.gwcore.core;

/** <b>SWIG Wrapper of <code>C++ Observable<long> </code></b> */
public class ObservableLong {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected ObservableLong(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ObservableLong obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/** <b>SWIG Release Object</b> */
	public synchronized void delete() {
		// A zero pointer means the object was already released, so later delete calls do nothing.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				jgwcoreJNI.delete_ObservableLong(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public long value() {
		return jgwcoreJNI.ObservableLong_value(swigCPtr, this);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SubscriptionPtr subscribe(LongObserver callback,
			boolean notifyCurrentValue) {
		return new SubscriptionPtr(jgwcoreJNI.ObservableLong_subscribe__SWIG_0(
				swigCPtr, this, LongObserver.getCPtr(callback), callback,
				notifyCurrentValue), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SubscriptionPtr subscribe(LongObserver callback) {
		return new SubscriptionPtr(jgwcoreJNI.ObservableLong_subscribe__SWIG_1(
				swigCPtr, this, LongObserver.getCPtr(callback), callback), true);
	}

}
