/*
 * Writable observable of strings created natively by one of four constructors, each taking an
 * optional initial string and an optional update strategy; the strategy enum is passed as its
 * swigValue(). Every public constructor passes true, so the wrapper owns and frees the native
 * object. delete() releases this level and then calls super.delete(), and finalize() calls it as a
 * fallback.
 */
package com.albenor.platform.gwcore.core;

/**
 * SWIG Wrapper of C++ ObservableVariable<std::basic_string<char> >
 */
public class ObservableStringVariable extends WritableStringObservable {
	private transient long swigCPtr;

	protected ObservableStringVariable(long cPtr, boolean cMemoryOwn) {
		// The upcast call converts the pointer for WritableStringObservable; swigCPtr keeps the
		// unconverted pointer used by delete here.
		super(jgwcoreJNI.ObservableStringVariable_SWIGUpcast(cPtr),
				cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ObservableStringVariable obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/** <b>SWIG Release Object</b> */
	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				jgwcoreJNI.delete_ObservableStringVariable(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableStringVariable(UpdateStrategy updateStrategy) {
		this(jgwcoreJNI.new_ObservableStringVariable__SWIG_0(updateStrategy
				.swigValue()), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableStringVariable() {
		this(jgwcoreJNI.new_ObservableStringVariable__SWIG_1(), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableStringVariable(String value, UpdateStrategy updateStrategy) {
		this(jgwcoreJNI.new_ObservableStringVariable__SWIG_2(value,
				updateStrategy.swigValue()), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableStringVariable(String value) {
		this(jgwcoreJNI.new_ObservableStringVariable__SWIG_3(value), true);
	}

}
