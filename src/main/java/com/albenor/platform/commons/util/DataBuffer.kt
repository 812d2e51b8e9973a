/*
 * Reads little-endian numbers, strings and packed device timestamps from a window of a byte array.
 * Relative reads advance a position that starts at mStart, while indexed reads leave the position
 * alone and count offsets from mStart, so both address the same window.
 */
package com.albenor.platform.commons.util

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

class DataBuffer @JvmOverloads constructor(
    data: ByteArray,
    private val mStart: Int = 0,
    byteCount: Int = data.size
) {

    /**
     * wrap puts the position at mStart and the limit at mStart + byteCount, so relative reads past
     * the window throw BufferUnderflowException.
     */
    private val buffer: ByteBuffer = ByteBuffer.wrap(data, mStart, byteCount).order(ByteOrder.LITTLE_ENDIAN)

    fun getU(): Int = BitConverter.unsign(buffer.get()) // uint8
    fun getShort(): Short = buffer.short
    fun getUShort(): Int = BitConverter.unsign(buffer.short) // uint16
    fun getInt() = buffer.int
    fun getUInt(): Long = BitConverter.unsign(buffer.int) // uint32
    fun getLong() = buffer.long
    fun getFloat() = buffer.float

    // Property forms of the three relative reads above.
    val u: Int @JvmName("u") get() = getU()
    val uShort: Int @JvmName("uShort") get() = getUShort()
    val float: Float @JvmName("float") get() = getFloat()

    // Layout: millis (u16), seconds, minutes, hours, days, months (u8 each), year (u16)
    fun getDeviceTime(): DeviceTime {
        // Consumes nine bytes; these calls must stay in layout order.
        val millis = getUShort()
        val seconds = getU()
        val minutes = getU()
        val hours = getU()
        val days = getU()
        val months = getU()
        val year = getUShort()
        return DeviceTime(year, months, days, hours, minutes, seconds, millis)
    }

    fun hasRemaining() = buffer.hasRemaining()
    fun remaining() = buffer.remaining()

    fun get(): Byte = buffer.get()
    /**
     * Indices are window offsets: with mStart 4, get(0) reads data[4].
     */
    operator fun get(index: Int) = buffer[gIndex(index)]
    operator fun get(dst: ByteArray) { buffer.get(dst) }

    fun getU(index: Int): Int = BitConverter.unsign(buffer[gIndex(index)])
    fun getShort(index: Int) = buffer.getShort(gIndex(index))
    fun getUShort(index: Int): Int = BitConverter.unsign(buffer.getShort(gIndex(index)))
    fun getInt(index: Int) = buffer.getInt(gIndex(index))
    fun getUInt(index: Int): Long = BitConverter.unsign(buffer.getInt(gIndex(index)))
    fun getLong(index: Int) = buffer.getLong(gIndex(index))
    fun getFloat(index: Int) = buffer.getFloat(gIndex(index))

    /**
     * Advances the position by length.
     */
    fun getBytes(length: Int) = ByteArray(length) { buffer.get() }
    /**
     * Decodes with the platform default charset, not the UTF-8 that CharEncoding uses.
     */
    fun getString(length: Int) = String(getBytes(length), 0, length)

    /**
     * Returns the whole backing array, including bytes outside the window.
     */
    fun array(): ByteArray = buffer.array()

    /**
     * With index 0, millis come from bytes 0–1, seconds from 2, months from 6 and year from 7–8;
     * the position does not move.
     */
    fun getDeviceTime(index: Int): DeviceTime {
        val millis = getUShort(index)
        val seconds = getU(index + 2)
        val minutes = getU(index + 3)
        val hours = getU(index + 4)
        val days = getU(index + 5)
        val months = getU(index + 6)
        val year = getUShort(index + 7)
        return DeviceTime(year, months, days, hours, minutes, seconds, millis)
    }

    fun position(): Int = buffer.position()

    /**
     * A negative add steps back; a result outside 0..limit throws IllegalArgumentException.
     */
    fun incPosition(add: Int) {
        (buffer as Buffer).position(buffer.position() + add)
    }

    override fun toString(): String {
        val sb = StringBuilder(javaClass.simpleName)
        array().let {
            if (it.isNotEmpty()) {
                sb.append(" (").append(Arrays.toString(it)).append(")")
            }
        }
        return sb.toString()
    }

    private fun gIndex(index: Int): Int = mStart + index
}
