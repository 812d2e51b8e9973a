/*
 * Fixed magic string and format version, exposed as getter-backed constants.
 */
package com.albenor.platform.commons.sst

object FileHeader {
    val magic: String get() = "SST"
    val version: Int get() = 1
}
