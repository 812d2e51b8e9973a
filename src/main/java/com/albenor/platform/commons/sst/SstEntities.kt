/*
 * Writes device and session info to data streams and reads it back. Each reader must consume
 * fields in its writer's exact order and widths, because only the strings carry length prefixes.
 */
package com.albenor.platform.commons.sst

import com.albenor.platform.commons.Time
import com.albenor.platform.commons.util.CharEncoding
import com.albenor.platform.commons.version.Board
import com.albenor.platform.commons.version.Company
import com.albenor.platform.commons.version.FirmwareVersion
import com.albenor.platform.commons.version.Version

import java.io.DataInputStream
import java.io.DataOutputStream

/**
 * The layout is a short-prefixed id and name, three version bytes, a short build, company and
 * board ordinal bytes, and a short flavor. A 4-byte id and a 6-byte name give 23 bytes.
 */
fun DataOutputStream.writeDeviceInfo(info: DeviceInfo) {
    val idBytes = CharEncoding.toBytes(info.id)
    val nameBytes = CharEncoding.toBytes(info.name)

    writeShort(idBytes.size)
    write(idBytes)

    writeShort(nameBytes.size)
    write(nameBytes)

    writeByte(info.firmwareVersion.version.major)
    writeByte(info.firmwareVersion.version.minor)
    writeByte(info.firmwareVersion.version.patch)
    writeShort(info.firmwareVersion.version.build)

    writeByte(info.firmwareVersion.company.ordinal)
    writeByte(info.firmwareVersion.board.ordinal)
    writeShort(info.firmwareVersion.flavor)
}

/**
 * Reads exactly size bytes; a stream that ends early throws EOFException, and a size of 0 gives an
 * empty array.
 */
fun DataInputStream.readBytes(size: Int): ByteArray {
    val bytes = ByteArray(size) { readUnsignedByte().toByte() }

    return bytes
}

fun DataInputStream.readDeviceInfo(): DeviceInfo {
    val idByteSize = readUnsignedShort()
    val id = CharEncoding.toString(readBytes(idByteSize))

    val nameByteSize = readUnsignedShort()
    val name = CharEncoding.toString(readBytes(nameByteSize))

    val version = Version(
        major = readUnsignedByte(),
        minor = readUnsignedByte(),
        patch = readUnsignedByte(),
        build = readUnsignedShort()
    )

    // Ordinals follow enum declaration order, so reordering the Company or Board constants changes
    // how stored data decodes.
    val company = Company.values()[readUnsignedByte()]

    val board = Board.values()[readUnsignedByte()]

    val flavor = readUnsignedShort()

    return DeviceInfo(id, name, FirmwareVersion(company, board, version, flavor))
}

fun DataOutputStream.writeSessionInfo(info: SessionInfo) {
    writeLong(info.startTime.millis())
    writeInt(info.sessionId)
    writeInt(info.bleTarget)
    writeInt(info.flashTarget)
    writeInt(info.usbTarget)
}

fun DataInputStream.readSessionInfo(): SessionInfo {
    // Named arguments are evaluated in the order written, which matches writeSessionInfo's 24-byte
    // layout.
    return SessionInfo(
        startTime = Time.fromMillis(readLong()),
        sessionId = readInt(),
        bleTarget = readInt(),
        flashTarget = readInt(),
        usbTarget = readInt()
    )
}
