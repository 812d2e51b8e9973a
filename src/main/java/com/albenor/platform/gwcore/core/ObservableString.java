/*
 * Wraps a native observable of strings reached through a raw pointer. value() returns the current
 * string through the native call. Both subscribe overloads pass the StringObserver's native
 * pointer and the Java object, wrapping the returned handle as a SubscriptionPtr that owns it.
 * delete() frees the native object only when it is owned, and finalize() also runs it.
 */
package com.albenor.platform.gwcore.core;

/** <b>SWIG Wrapper of <code>C++ Observable<std::basic_string<char> > </code></b> */
public class ObservableString {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected ObservableString(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ObservableString obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/** <b>SWIG Release Object</b> */
	public synchronized void delete() {
		// The pointer check makes delete idempotent: after the first call swigCPtr is zero and
		// nothing further happens.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				jgwcoreJNI.delete_ObservableString(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public String value() {
		return jgwcoreJNI.ObservableString_value(swigCPtr, this);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SubscriptionPtr subscribe(StringObserver callback,
			boolean notifyCurrentValue) {
		return new SubscriptionPtr(jgwcoreJNI
				.ObservableString_subscribe__SWIG_0(swigCPtr, this,
						StringObserver.getCPtr(callback), callback,
						notifyCurrentValue), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SubscriptionPtr subscribe(StringObserver callback) {
		return new SubscriptionPtr(jgwcoreJNI
				.ObservableString_subscribe__SWIG_1(swigCPtr, this,
						StringObserver.getCPtr(callback), callback), true);
	}

}
