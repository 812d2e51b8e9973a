package com.albenor.platform.gwcore.core;

/** <b>SWIG Wrapper of <code>C++ SerialPort </code></b> */
public class SerialPort {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	/**
	 * A false cMemoryOwn makes delete() only drop the pointer and never free the native object.
	 */
	protected SerialPort(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SerialPort obj) {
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
				jgwcoreJNI.delete_SerialPort(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SerialPort() {
		this(jgwcoreJNI.new_SerialPort__SWIG_0(), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SerialPort(String name, String serial) {
		// Both strings go to native code, and the wrapper owns the new object, freeing it on
		// delete() or collection.
		this(jgwcoreJNI.new_SerialPort__SWIG_1(name, serial), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public String name() {
		return jgwcoreJNI.SerialPort_name(swigCPtr, this);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public String serial() {
		return jgwcoreJNI.SerialPort_serial(swigCPtr, this);
	}

}
