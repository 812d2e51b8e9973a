/*
 * Parsed firmware identity: vendor, board, four-part version and flavor, zero when absent.
 */
package com.albenor.platform.commons.version

data class FirmwareVersion(val company: Company, val board: Board, val version: Version, val flavor: Int)
