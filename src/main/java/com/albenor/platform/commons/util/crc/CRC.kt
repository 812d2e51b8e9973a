/*
 * Abstract checksum accumulator: update calls feed bytes in, value reads the result, reset
 * restarts it.
 */
package com.albenor.platform.commons.util.crc

abstract class CRC
{
  abstract fun value(): Int
  abstract fun update(b: Byte): Int
  abstract fun update(bytes: ByteArray): Int
  abstract fun reset()
}
