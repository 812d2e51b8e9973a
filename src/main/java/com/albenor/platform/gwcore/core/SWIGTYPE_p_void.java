/*
 * Opaque holder for a native void pointer: it never owns or frees memory, and the second
 * constructor argument is ignored.
 */
package com.albenor.platform.gwcore.core;

/** <b>SWIG Wrapper of <code>C++ void *</code></b> */
public class SWIGTYPE_p_void {
	private transient long swigCPtr;

	protected SWIGTYPE_p_void(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_void() {
		swigCPtr = 0;
	}

	protected static long getCPtr(SWIGTYPE_p_void obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

}
