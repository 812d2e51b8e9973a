package com.albenor.platform.commons.util.fw

/**
 * Signals a malformed container, such as a header CRC or image type mismatch.
 */
class FirmwareImageParseException(message: String) : Exception(message)
