/*
 * Thrown when version bytes name an unknown company or board.
 */
package com.albenor.platform.commons.version

class FirmwareVersionParseException(message: String): Exception(message)
