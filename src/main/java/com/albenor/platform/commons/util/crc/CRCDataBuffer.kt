/*
 * Wraps a DataBuffer so that each typed read also feeds the bytes it consumes into a CRC. Each
 * getter first passes its byte count to updateCRC, which reads those bytes by index starting at
 * the current position, and then does the same read on the backing buffer. The checksum therefore
 * covers exactly the bytes read through this wrapper, in read order. Reads made directly on the
 * backing buffer are left out of it.
 */
package com.albenor.platform.commons.util.crc

import com.albenor.platform.commons.util.DataBuffer
import com.albenor.platform.commons.util.DeviceTime

class CRCDataBuffer constructor(val crc: CRC, private val backed: DataBuffer)
{
  @Throws(IllegalStateException::class)
  fun getU(): Int
  {
    updateCRC(1)
    return backed.getU()
  }

  @Throws(IllegalStateException::class)
  fun getShort(): Short
  {
    updateCRC(2)
    return backed.getShort()
  }

  @Throws(IllegalStateException::class)
  fun getUShort(): Int
  {
    updateCRC(2)
    return backed.getUShort()
  }

  @Throws(IllegalStateException::class)
  fun getInt(): Int
  {
    updateCRC(4)
    return backed.getInt()
  }

  @Throws(IllegalStateException::class)
  fun getUInt(): Long
  {
    updateCRC(4)
    return backed.getUInt()
  }

  @Throws(IllegalStateException::class)
  fun getLong(): Long
  {
    updateCRC(8)
    return backed.getLong()
  }

  @Throws(IllegalStateException::class)
  fun getFloat(): Float
  {
    updateCRC(4)
    return backed.getFloat()
  }

  @Throws(IllegalStateException::class)
  fun getDeviceTime(): DeviceTime
  {
    // The 9 must equal the number of bytes the backing getDeviceTime consumes; otherwise the CRC
    // covers the wrong bytes from here on.
    updateCRC(9)
    return backed.getDeviceTime()
  }

  @Throws(IllegalStateException::class)
  fun getBytes(length: Int): ByteArray
  {
    updateCRC(length)
    return backed.getBytes(length)
  }

  @Throws(IllegalStateException::class)
  fun getString(length: Int): String
  {
    updateCRC(length)
    return backed.getString(length)
  }

  @Throws(IllegalStateException::class)
  fun updateCRC(count: Int)
  {
    // The position is taken before the matching typed read, so this must run first; calling it
    // after the read would checksum the following bytes instead.
    val pos = backed.position()
    for (i in 0 until count)
      crc.update(backed.get(pos + i))
  }
}
