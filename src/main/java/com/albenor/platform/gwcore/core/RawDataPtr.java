package com.albenor.platform.gwcore.core;

/**
 * This class provide a <b>Java Object</b> wrapper for C++
 * <code>shared_ptr<vector<short> ></code> based on Swig implementation.
 */
public class RawDataPtr {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected RawDataPtr(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(RawDataPtr obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/** SWIG Release implementation */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				jgwcoreJNI.delete_RawDataPtr(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	// TODO: Check nullable shared_ptr implementation
	/**
	 * <b>SWIG Wrappers of C++ Constructor: <code>
	 * std::shared_ptr<std::vector<short> >::
	 * shared_ptr(RawData*)</code></b>
	 */
	public RawDataPtr(RawData ptr) {
		this(jgwcoreJNI.new_RawDataPtr(RawData.getCPtr(ptr), ptr), true);
	}

	/**
	 * <b>SWIG Wrappers of C++ Method: <code>std::shared_ptr
	 * <std::vector<short> >::
	 * operator=(std::shared_ptr<std::vector<short> > const &)</code></b>
	 */
	public RawDataPtr assign(RawDataPtr ptr) {
		// The result does not own its pointer (false), so dropping it never frees anything, and
		// this wrapper and ptr keep their own ownership.
		return new RawDataPtr(jgwcoreJNI.RawDataPtr_assign(swigCPtr, this, RawDataPtr.getCPtr(ptr), ptr), false);
	}

	/**
	 * <b>SWIG Wrappers of C++ Method: <code>std::vector<short>
	 * *std::shared_ptr<std::vector<short> >::
	 * get()</code></b>
	 */
	public RawData get() {
		// A zero address means the shared_ptr is empty, and then null is returned.
		long ptr = jgwcoreJNI.RawDataPtr_get(swigCPtr, this);
		// The RawData does not own the vector, so it must not outlive this shared pointer.
		return ptr == 0 ? null : new RawData(ptr, false);
	}

}
