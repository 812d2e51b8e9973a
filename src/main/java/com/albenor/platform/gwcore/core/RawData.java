package com.albenor.platform.gwcore.core;

/**
 * SWIG object that represents a native C/C++ <code>std::vector<short></code>
 * object based on Swig implementation.
 */
public class RawData {
	/**
	 * swigCMemOwn is true only for vectors created by the public constructors, which delete() then
	 * frees.
	 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected RawData(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(RawData obj) {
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
				jgwcoreJNI.delete_RawData(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * <b>C++: std::vector<short>::vector()</b>
	 */
	public RawData() {
		this(jgwcoreJNI.new_RawData__SWIG_0(), true);
	}

	/**
	 * SWIG Wrappers of C++ Constructor: <code>std::vector<short>::vector(long)</code>
	 */
	public RawData(long size) {
		// This creates size zero-valued elements, whereas reserve() only raises capacity.
		this(jgwcoreJNI.new_RawData__SWIG_1(size), true);
	}

	/**
	 * <b>C++: <code>size_t std::vector<short>::size() </code></b>
	 * 
	 */
	public long size() {
		// Returned as long because the native size_t is unsigned.
		return jgwcoreJNI.RawData_size(swigCPtr, this);
	}

	/**
	 * <b>C++: <code>size_t std::vector<short>::capacity()</code></b>
	 */
	public long capacity() {
		return jgwcoreJNI.RawData_capacity(swigCPtr, this);
	}

	/**
	 * <b>C++: <code>void std::vector<short>::reserve(size_t)</code></b>
	 */
	public void reserve(long size) {
		jgwcoreJNI.RawData_reserve(swigCPtr, this, size);
	}

	/**
	 * <b>C++: <code>bool std::vector<short>::isEmpty()</code></b>
	 */
	public boolean isEmpty() {
		return jgwcoreJNI.RawData_isEmpty(swigCPtr, this);
	}

	/**
	 * <b>C++: <code>void std::vector<short>::clear()</code></b>
	 */
	public void clear() {
		jgwcoreJNI.RawData_clear(swigCPtr, this);
	}

	/**
	 * <b>C++: <code>void std::vector<short>::
	 * add(short)</code></b>
	 */
	public void add(short x) {
		jgwcoreJNI.RawData_add(swigCPtr, this, x);
	}

	/**
	 * <b>C++: <code>short std::vector<short>::get(int)</code></b>
	 */
	public short get(int i) {
		// A plain short is returned, not a wrapper, so the value stays valid after the vector
		// changes or is deleted.
		return jgwcoreJNI.RawData_get(swigCPtr, this, i);
	}

	/**
	 * <b>C++: <code> void std::vector<short>::
	 * set(int, short)</code></b>
	 */
	public void set(int i, short x) {
		// The index is an int, so only the first Integer.MAX_VALUE elements can be addressed from
		// Java.
		jgwcoreJNI.RawData_set(swigCPtr, this, i, x);
	}

}
