/*
 * Builds CRC16 instances with the CCITT and CDMA2000 polynomials.
 */
package com.albenor.platform.commons.util.crc

object CRCFactory
{
  fun createCCITT(): CRC
  {
    return CRC16(0x1021)
  }

  fun createCDMA2000(): CRC
  {
    return CRC16(0xC867)
  }
}
