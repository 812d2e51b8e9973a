/*
 * Reads a firmware version record from a DataBuffer in a fixed order: company code, board version,
 * major, minor, patch, build and an optional flavor. Each read starts at the buffer's current
 * position, so the steps must run in this sequence, and the board lookup needs the company already
 * read.
 */
package com.albenor.platform.commons.version

import com.albenor.platform.commons.util.CharEncoding
import com.albenor.platform.commons.util.DataBuffer

fun DataBuffer.company(): Company {
    // The start position is saved before reading so the error message points at where the bad code
    // began.
    val position = position()
    val codeString = CharEncoding.toString(getBytes(3))
    return Company.values().find { it.id == codeString } ?:
           throw FirmwareVersionParseException("Unexpected company Id $codeString at position $position")
}

fun DataBuffer.board(company: Company): Board {
    val position = position()
    val boardVersion = u
    val boardId = BoardId(company, boardVersion)
    return Board.values().find { it.id == boardId } ?:
           throw FirmwareVersionParseException("Unexpected board Id $boardVersion at position $position")
}

fun DataBuffer.version(): Version {
    val major = u
    val minor = u
    val patch = u
    val build = uShort
    return Version(major, minor, patch, build)
}

fun DataBuffer.firmwareVersion(hasFlavor: Boolean): FirmwareVersion {
    val company = company()
    val board = board(company)
    val version = version()
    // The caller states whether a flavor follows; if not, flavor is 0.
    val flavor = if (hasFlavor) uShort else 0
    return FirmwareVersion(company, board, version, flavor)
}

fun DataBuffer.firmwareVersion(): FirmwareVersion {
    val company = company()
    val board = board(company)
    val version = version()
    // Flavor is read only when at least two bytes remain; otherwise it defaults to 0.
    val flavor = if (remaining() >= 2) uShort else 0
    return FirmwareVersion(company, board, version, flavor)
}
