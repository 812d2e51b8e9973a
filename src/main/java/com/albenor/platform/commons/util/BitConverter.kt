package com.albenor.platform.commons.util

/**
 * Reads signed JVM integers as the unsigned values they carry on the wire.
 */
object BitConverter {

    @JvmStatic
    fun unsign(value: Byte): Int = value.toInt() and 0xFF

    @JvmStatic
    fun unsign(value: Short): Int = value.toInt() and 0xFFFF

    @JvmStatic
    fun unsign(value: Int): Long = value.toLong() and 0xFFFFFFFFL
}
