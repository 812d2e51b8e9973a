package com.albenor.platform.gwcore.core;

/**
 * This class provide a <b>Java Object</b> wrapper for C++
 * <code>std::shared_ptr<std::vector<short> ></code> based on Swig
 * implementation.
 */
public class RawDataStdSharedPtr {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected RawDataStdSharedPtr(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(RawDataStdSharedPtr obj) {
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
				jgwcoreJNI.delete_RawDataStdSharedPtr(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * <b>C++: <code>std::shared_ptr<std::vector<short> >::shared_ptr()</code></b>
	 */
	public RawDataStdSharedPtr() {
		// The default shared_ptr is empty, and this wrapper owns the handle and frees it on
		// delete().
		this(jgwcoreJNI.new_RawDataStdSharedPtr(), true);
	}

}
