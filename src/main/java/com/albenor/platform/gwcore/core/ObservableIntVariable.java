/*
 * Writable integer observable whose native object comes from one of four constructors, each taking
 * an optional start value and an optional update strategy and each taking ownership. delete()
 * releases the object at this level and then calls super.delete(), and finalize() calls delete()
 * as a fallback.
 */
package com.albenor.platform.gwcore.core;

/** SWIG Wrapper of C++ ObservableVariable<Int> */
public class ObservableIntVariable extends WritableIntObservable {
	private transient long swigCPtr;

	protected ObservableIntVariable(long cPtr, boolean cMemoryOwn) {
		// The superclass gets the pointer converted by the upcast call, while swigCPtr keeps the
		// unconverted one for calls made at this level.
		super(jgwcoreJNI.ObservableIntVariable_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ObservableIntVariable obj) {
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
				jgwcoreJNI.delete_ObservableIntVariable(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableIntVariable(UpdateStrategy updateStrategy) {
		this(jgwcoreJNI.new_ObservableIntVariable__SWIG_0(updateStrategy
				.swigValue()), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableIntVariable() {
		this(jgwcoreJNI.new_ObservableIntVariable__SWIG_1(), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableIntVariable(int value, UpdateStrategy updateStrategy) {
		this(jgwcoreJNI.new_ObservableIntVariable__SWIG_2(value,
				updateStrategy.swigValue()), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableIntVariable(int value) {
		this(jgwcoreJNI.new_ObservableIntVariable__SWIG_3(value), true);
	}

}
