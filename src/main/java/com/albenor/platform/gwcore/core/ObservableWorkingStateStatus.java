/*
 * Wraps a native observable of WorkingStateStatus values. value() gets the native integer code and
 * maps it back to the Java enum with swigToEnum. Both subscribe overloads pass the observer's
 * native pointer and the Java observer, wrapping the returned handle as an owned SubscriptionPtr.
 * delete() frees the native object only when this wrapper owns it, and finalize() calls it as a
 * fallback.
 */
package com.albenor.platform.gwcore.core;

/**
 * <b>SWIG Wrapper of <code>C++ Observable<WorkingStateStatus>
 * </code></b>
 */
public class ObservableWorkingStateStatus {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected ObservableWorkingStateStatus(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ObservableWorkingStateStatus obj) {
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
				swigCMemOwn = false;
				jgwcoreJNI.delete_ObservableWorkingStateStatus(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public WorkingStateStatus value() {
		return WorkingStateStatus.swigToEnum(jgwcoreJNI
				.ObservableWorkingStateStatus_value(swigCPtr, this));
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SubscriptionPtr subscribe(WorkingStateStatusObserver callback,
			boolean notifyCurrentValue) {
		return new SubscriptionPtr(jgwcoreJNI
				.ObservableWorkingStateStatus_subscribe__SWIG_0(swigCPtr, this,
						WorkingStateStatusObserver.getCPtr(callback), callback,
						notifyCurrentValue), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SubscriptionPtr subscribe(WorkingStateStatusObserver callback) {
		// Ownership true makes the caller's SubscriptionPtr the owner of the returned handle.
		return new SubscriptionPtr(jgwcoreJNI
				.ObservableWorkingStateStatus_subscribe__SWIG_1(swigCPtr, this,
						WorkingStateStatusObserver.getCPtr(callback), callback),
				true);
	}

}
