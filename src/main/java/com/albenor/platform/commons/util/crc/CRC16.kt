/*
 * Computes a 16-bit CRC bit by bit, most significant bit first, starting from 0xFFFF with no final
 * XOR; both update methods return the running value.
 */
package com.albenor.platform.commons.util.crc

class CRC16(private val polynomial: Int) : CRC()
{
  private var mCrc = 0

  init
  {
    this.reset()
  }

  override fun update(b: Byte): Int
  {
    for (i in 0..7)
    {
      val bit = b.toInt().shr(7 - i) and 1 == 1
      val c15 = mCrc.shr(15) and 1 == 1
      mCrc = mCrc shl 1
      if (c15 xor bit) mCrc = mCrc xor polynomial
    }

    // Bits shifted past bit 15 never affect later steps, so masking once per byte is enough.
    mCrc = mCrc and 0xFFFF
    return mCrc
  }

  override fun update(bytes: ByteArray): Int
  {
    for (b in bytes) update(b)
    return mCrc
  }

  override fun reset()
  {
    mCrc = 0xFFFF
  }

  override fun value(): Int
  {
    return mCrc
  }
}
