/*
 * Writable observable of long values created natively by one of four constructors, each taking an
 * optional start value and an optional update strategy. Each constructor passes true, so the
 * wrapper owns the native object. delete() frees at this level when owned, clears the pointer,
 * then calls super.delete(), and finalize() calls delete() as a fallback.
 */
package com.albenor.platform.gwcore.core;

/** <b>SWIG Wrapper of <code>C++ ObservableVariable<Long> </code></b> */
public class ObservableLongVariable extends WritableLongObservable {
	private transient long swigCPtr;

	protected ObservableLongVariable(long cPtr, boolean cMemoryOwn) {
		// The upcast pointer goes to WritableLongObservable, while swigCPtr keeps the original
		// pointer for the delete call at this level.
		super(jgwcoreJNI.ObservableLongVariable_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ObservableLongVariable obj) {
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
				jgwcoreJNI.delete_ObservableLongVariable(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableLongVariable(UpdateStrategy updateStrategy) {
		this(jgwcoreJNI.new_ObservableLongVariable__SWIG_0(updateStrategy
				.swigValue()), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableLongVariable() {
		this(jgwcoreJNI.new_ObservableLongVariable__SWIG_1(), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableLongVariable(long value, UpdateStrategy updateStrategy) {
		this(jgwcoreJNI.new_ObservableLongVariable__SWIG_2(value,
				updateStrategy.swigValue()), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public ObservableLongVariable(long value) {
		this(jgwcoreJNI.new_ObservableLongVariable__SWIG_3(value), true);
	}

}
