/*
 * Wraps a native serial port adapter as a SWIG director, so the native side can call back into
 * this Java object. The public constructor creates a Java-owned native object and then registers
 * this object with director_connect. swigReleaseOwnership and swigTakeOwnership move ownership
 * either way, updating the flag and telling the native side. sharedScanner and
 * createSerialPortScanner wrap the returned shared pointers as owned objects.
 */
package com.albenor.platform.gwcore.core;

/**
 * <b>SWIG Wrapper of <code>C++ SerialPortAdapter</code></b>
 */
public class SerialPortAdapter {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected SerialPortAdapter(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(SerialPortAdapter obj) {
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
				jgwcoreJNI.delete_SerialPortAdapter(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	// SWIG Director Disconnect
	protected void swigDirectorDisconnect() {
		// Clearing the flag first makes delete() drop the pointer without freeing the native
		// object.
		swigCMemOwn = false;
		delete();
	}

	// SWIG Ownership Release.
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		jgwcoreJNI.SerialPortAdapter_change_ownership(this, swigCPtr, false);
	}

	// SWIG Ownership Take.
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		jgwcoreJNI.SerialPortAdapter_change_ownership(this, swigCPtr, true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SerialPortSharedScannerPtr sharedScanner() {
		return new SerialPortSharedScannerPtr(
				jgwcoreJNI.SerialPortAdapter_sharedScanner(swigCPtr, this),
				true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	protected SerialPortScannerSharedPtr createSerialPortScanner() {
		return new SerialPortScannerSharedPtr(
				jgwcoreJNI.SerialPortAdapter_createSerialPortScanner(swigCPtr,
						this), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public SerialPortAdapter() {
		this(jgwcoreJNI.new_SerialPortAdapter(), true);
		jgwcoreJNI.SerialPortAdapter_director_connect(this, swigCPtr,
				swigCMemOwn, true);
	}

}
