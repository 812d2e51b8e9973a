/*
 * TCP read/write activity of a device, held in PlatformDeviceInfoImpl.tcpReadWriteState.
 */
package com.albenor.platform.gwcore.pd

enum class TcpReadWriteState{
        IDLE, READ, WRITE, READ_WRITE
}
