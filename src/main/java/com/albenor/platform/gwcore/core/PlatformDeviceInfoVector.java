package com.albenor.platform.gwcore.core;

/**
 * SWIG object that represents a vector to
 * <code>C++ std::vector<PlatformDeviceInfo> </code>structure.
 */
public class PlatformDeviceInfoVector {
	/**
	 * swigCMemOwn is true only for vectors created here, and those are freed by delete().
	 */
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected PlatformDeviceInfoVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(PlatformDeviceInfoVector obj) {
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
				jgwcoreJNI.delete_PlatformDeviceInfoVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * <b>C++ constructor</b>:
	 * <code>std::vector<PlatformDeviceInfo>::vector()</code>
	 */
	public PlatformDeviceInfoVector() {
		this(jgwcoreJNI.new_PlatformDeviceInfoVector__SWIG_0(), true);
	}

	/**
	 * SWIG Wrappers of C++ Constructor:
	 * <code>std::vector<PlatformDeviceInfo>::vector(long)</code>
	 */
	public PlatformDeviceInfoVector(long size) {
		// Unlike reserve(), this creates size elements, each default constructed.
		this(jgwcoreJNI.new_PlatformDeviceInfoVector__SWIG_1(size), true);
	}

	/**
	 * <b>C++: size_t std::vector<PlatformDeviceInfo>::size() </b>
	 * 
	 */
	public long size() {
		// Sizes are long because the native size_t is unsigned and may exceed the int range.
		return jgwcoreJNI.PlatformDeviceInfoVector_size(swigCPtr, this);
	}

	/**
	 * <b>SWIG Wrappers of C++Method(): size_t std::vector<PlatformDeviceInfo>::
	 * capacity()</b>
	 */
	public long capacity() {
		// Capacity is at least size() and grows with reserve() without adding elements.
		return jgwcoreJNI.PlatformDeviceInfoVector_capacity(swigCPtr, this);
	}

	/**
	 * <b>SWIG Wrappers of C++Method(): void
	 * std::vector<PlatformDeviceInfo>::reserve(size_t)</b>
	 */
	public void reserve(long size) {
		jgwcoreJNI.PlatformDeviceInfoVector_reserve(swigCPtr, this, size);
	}

	/**
	 * <b>SWIG Wrappers of C++Method(): bool std::vector<PlatformDeviceInfo>::
	 * isEmpty()</b>
	 */
	public boolean isEmpty() {
		return jgwcoreJNI.PlatformDeviceInfoVector_isEmpty(swigCPtr, this);
	}

	/**
	 * <b>SWIG Wrappers of C++Method(): void
	 * std::vector<PlatformDeviceInfo>::clear()</b>
	 */
	public void clear() {
		jgwcoreJNI.PlatformDeviceInfoVector_clear(swigCPtr, this);
	}

	/**
	 * <b>SWIG Wrappers of C++Method(): void std::vector<PlatformDeviceInfo>::
	 * add(PlatformDeviceInfo)</b>
	 */
	public void add(PlatformDeviceInfo x) {
		jgwcoreJNI.PlatformDeviceInfoVector_add(swigCPtr, this,
				PlatformDeviceInfo.getCPtr(x), x);
	}

	/**
	 * <b>SWIG Wrappers of C++Method(): PlatformDeviceInfo
	 * std::vector<PlatformDeviceInfo>::get(int)</b>
	 */
	public PlatformDeviceInfo get(int i) {
		// The element wrapper does not own its native object (false), so deleting it frees nothing
		// and its memory stays tied to this vector.
		return new PlatformDeviceInfo(jgwcoreJNI.PlatformDeviceInfoVector_get(
				swigCPtr, this, i), false);
	}

	/**
	 * <b>SWIG Wrappers of C++Method(): void std::vector<PlatformDeviceInfo>::
	 * set(int, PlatformDeviceInfo)</b>
	 */
	public void set(int i, PlatformDeviceInfo x) {
		// x is passed as its native pointer plus the Java object, and null becomes pointer 0.
		jgwcoreJNI.PlatformDeviceInfoVector_set(swigCPtr, this, i,
				PlatformDeviceInfo.getCPtr(x), x);
	}

}
