/*
 * Wraps a native device-information record. The full constructor passes the strings and the
 * connected flag by value. It passes BatteryState, Version and DeviceCloudConnectionState as
 * native pointers together with their Java objects, and the read/write state as its enum
 * swigValue(). The getters return the strings and the boolean directly, the three object fields as
 * new wrappers marked as owning the returned pointer, and the enum through swigToEnum. eq and neq
 * compare on the native side.
 */
package com.albenor.platform.gwcore.core;

/** <b>SWIG Wrapper of <code>C++ PlatformDeviceInfo </code></b> */
public class PlatformDeviceInfo {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected PlatformDeviceInfo(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(PlatformDeviceInfo obj) {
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
				jgwcoreJNI.delete_PlatformDeviceInfo(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public PlatformDeviceInfo() {
		this(jgwcoreJNI.new_PlatformDeviceInfo__SWIG_0(), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public PlatformDeviceInfo(String deviceId, String name,
			BatteryState batteryState, Version version, boolean isConnected,
			DeviceCloudConnectionState cloudConnectionState,
			TcpReadWriteDataState readWriteDataState) {
		// readWriteDataState must not be null, because swigValue() is called on it before the
		// native call.
		this(jgwcoreJNI.new_PlatformDeviceInfo__SWIG_1(deviceId, name,
				BatteryState.getCPtr(batteryState), batteryState,
				Version.getCPtr(version), version, isConnected,
				DeviceCloudConnectionState.getCPtr(cloudConnectionState),
				cloudConnectionState, readWriteDataState.swigValue()), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public String deviceId() {
		return jgwcoreJNI.PlatformDeviceInfo_deviceId(swigCPtr, this);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public String name() {
		return jgwcoreJNI.PlatformDeviceInfo_name(swigCPtr, this);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public BatteryState batteryState() {
		// Each call returns a fresh wrapper with ownership true, so two calls give two wrappers
		// that each free their own pointer on delete.
		return new BatteryState(jgwcoreJNI.PlatformDeviceInfo_batteryState(
				swigCPtr, this), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public Version version() {
		return new Version(
				jgwcoreJNI.PlatformDeviceInfo_version(swigCPtr, this), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public boolean isConnected() {
		return jgwcoreJNI.PlatformDeviceInfo_isConnected(swigCPtr, this);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public DeviceCloudConnectionState cloudConnectionState() {
		return new DeviceCloudConnectionState(
				jgwcoreJNI.PlatformDeviceInfo_cloudConnectionState(swigCPtr,
						this), true);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public TcpReadWriteDataState readWriteDataState() {
		// The native call returns an integer code that swigToEnum turns into the matching Java
		// enum constant.
		return TcpReadWriteDataState.swigToEnum(jgwcoreJNI
				.PlatformDeviceInfo_readWriteDataState(swigCPtr, this));
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public boolean eq(PlatformDeviceInfo other) {
		// other is passed both as its native pointer, which is 0 when other is null, and as the
		// Java object.
		return jgwcoreJNI.PlatformDeviceInfo_eq(swigCPtr, this,
				PlatformDeviceInfo.getCPtr(other), other);
	}

	/** <b>SWIG Wrappers of C++Method()</b> */
	public boolean neq(PlatformDeviceInfo other) {
		return jgwcoreJNI.PlatformDeviceInfo_neq(swigCPtr, this,
				PlatformDeviceInfo.getCPtr(other), other);
	}

}
