/*
 * Converts byte buffers between Kotlin `ByteArray` and the native `RawData` type in both
 * directions, copying one element at a time. It also flattens a native `PlatformDeviceInfo` into
 * Kotlin implementation types by translating its cloud and read/write enums and copying the
 * battery, version and connection fields.
 */
package com.albenor.platform.gwcore

import com.albenor.platform.gwcore.core.DeviceCloudConnectionState
import com.albenor.platform.gwcore.core.PlatformDeviceInfo
import com.albenor.platform.gwcore.core.RawData
import com.albenor.platform.gwcore.core.RawDataPtr
import com.albenor.platform.gwcore.core.TcpReadWriteDataState
import com.albenor.platform.gwcore.pd.BatteryStateImpl
import com.albenor.platform.gwcore.pd.DeviceCloudConnectionStateImp
import com.albenor.platform.gwcore.pd.DeviceCloudState
import com.albenor.platform.gwcore.pd.PlatformDeviceInfoImpl
import com.albenor.platform.gwcore.pd.TcpReadWriteState
import com.albenor.platform.gwcore.pd.VersionImpl

/**
 * Extension functions for conversion ByteArray to RawData type.
 * [isSelfMemoryOwnership] specifies the parameter for creating a RawData object.
 * If [isSelfMemoryOwnership] is false, then the acquired memory will not be released when swig Proxy is destroyed.
 */
fun ByteArray.toCoreData(isSelfMemoryOwnership : Boolean = true) : RawData {
    // The non-owning variant is an anonymous subclass whose init block clears the ownership flag
    // right after the `RawData` constructor has allocated the buffer.
    val rawData = if (isSelfMemoryOwnership) {
        RawData(this.size.toLong())
    } else {
        object : RawData(this.size.toLong()) {
            init {
                swigCMemOwn = false
            }
        }
    }
    // Each signed byte is widened through `UByte`, so byte -1 (0xFF) is stored as 255, not -1.
    for ((i, value) in this.withIndex()) {
        rawData[i] = value.toUByte().toShort()
    }
    return rawData
}

/**
 * The buffer is built with ownership disabled, so destroying the `RawData` proxy does not free the
 * buffer that `RawDataPtr` wraps.
 */
fun ByteArray.toCoreDataPtr() : RawDataPtr = RawDataPtr(this.toCoreData(isSelfMemoryOwnership = false))

/**
 * Extension function for conversion RawData to ByteArray type.
 */
fun RawData.toByteArray() : ByteArray {
    // The native size is a Long and is narrowed to Int here.
    val bytes = ByteArray(this.size().toInt())
    for (i in bytes.indices) {
        // `toByte` keeps the low 8 bits, so a stored 255 becomes -1 again, which undoes
        // `toCoreData`.
        bytes[i] = this[i].toByte()
    }
    return bytes
}

fun RawData.isNotEmpty() : Boolean = !this.isEmpty()

/**
 * [convertPlatformDeviceInfoIntoImpl] method for converting [PlatformDeviceInfo] interface to [PlatformDeviceInfoImpl] implementation.
 */
fun convertPlatformDeviceInfoIntoImpl(deviceInfo: PlatformDeviceInfo) : PlatformDeviceInfoImpl {
    // Any state other than CONNECTED or CONNECTING, including unlisted ones, maps to DISCONNECTED.
    val cloudState = when (deviceInfo.cloudConnectionState().state()) {
        DeviceCloudConnectionState.State.CONNECTED -> DeviceCloudState.CONNECTED
        DeviceCloudConnectionState.State.CONNECTING -> DeviceCloudState.CONNECTING
        else -> DeviceCloudState.DISCONNECTED
    }
    // The native `buildNumber` field fills the `build` parameter.
    val version = VersionImpl(
        major = deviceInfo.version().major, minor = deviceInfo.version().minor,
        patch = deviceInfo.version().patch, build = deviceInfo.version().buildNumber
    )
    // The match compares the integer `swigValue`s. Any value that matches none of the three
    // branches becomes IDLE.
    val readWriteDataState = when (deviceInfo.readWriteDataState().swigValue()) {
        TcpReadWriteDataState.READ.swigValue() -> TcpReadWriteState.READ
        TcpReadWriteDataState.WRITE.swigValue() -> TcpReadWriteState.WRITE
        TcpReadWriteDataState.READ_WRITE.swigValue() -> TcpReadWriteState.READ_WRITE
        else -> TcpReadWriteState.IDLE
    }
    // Arguments are positional: id, name, battery, version, connected flag, cloud state with
    // progress, and then read/write state.
    return PlatformDeviceInfoImpl(
        deviceInfo.deviceId(), deviceInfo.name(), BatteryStateImpl(
            deviceInfo.batteryState()
                .isChargerConnected, deviceInfo.batteryState().batteryLevel()
        ),
        version, deviceInfo.isConnected(), DeviceCloudConnectionStateImp(
            cloudState, deviceInfo.cloudConnectionState()
                .progress()
        ), readWriteDataState
    )
}
