/*
 * Builds firmware container files byte by byte in little-endian order and checks how
 * FirmwareImageContainer parses them. It must reject a bad header checksum or an image whose type
 * was not declared, and report the application image's version. It also checks firmwareVersion()
 * on a DataBuffer, with and without the trailing flavor field, and the two CRC-16 variants.
 */
package com.albenor.platform.commons.util.fw

import com.albenor.platform.commons.util.DataBuffer
import com.albenor.platform.commons.util.crc.CRCFactory
import com.albenor.platform.commons.version.Board
import com.albenor.platform.commons.version.Company
import com.albenor.platform.commons.version.FirmwareVersion
import com.albenor.platform.commons.version.FirmwareVersionParseException
import com.albenor.platform.commons.version.Version
import com.albenor.platform.commons.version.firmwareVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.ByteBuffer
import java.nio.ByteOrder

class FirmwareTest {

    /**
     * A little-endian buffer of the exact size, so array() returns the bytes with no slack.
     */
    private fun le(size: Int) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

    /**
     * Eleven bytes: three for the company code, then board, major, minor and patch at one byte
     * each, then two-byte build and flavor.
     */
    private fun versionBytes(company: String, board: Int, major: Int, minor: Int, patch: Int, build: Int, flavor: Int) =
        le(11).put(company.toByteArray()).put(board.toByte()).put(major.toByte()).put(minor.toByte())
            .put(patch.toByte()).putShort(build.toShort()).putShort(flavor.toShort()).array()

    /**
     * An image record is its header length as a short, then the header, then payload zero bytes.
     * The header carries the type, the payload size, fixed field values, the version and a 20-byte
     * padded name.
     */
    private fun image(type: Int, version: ByteArray, payload: Int): ByteArray {
        val header = le(2 + 1 + 4 + 2 + 4 + version.size + 20).putShort(2).put(type.toByte()).putInt(payload)
            .putShort(0).putInt(0x8000).put(version).put("main".padEnd(20).toByteArray()).array()
        return le(2 + header.size + payload).putShort(header.size.toShort()).put(header).array()
    }

    /**
     * The container is a leading short, a 269-byte header whose fifth field is the images bitmask,
     * the header's CDMA2000 CRC as a short, and then the image records. corruptCrc adds 1 to the
     * CRC so it no longer matches.
     */
    private fun container(images: Int, vararg records: ByteArray, corruptCrc: Boolean = false): ByteArray {
        val header = le(269).putShort(1).putShort(1).putInt(1024).put(0).putInt(images)
            .put("test firmware".padEnd(256).toByteArray()).array()
        val crc = CRCFactory.createCDMA2000().update(header) + if (corruptCrc) 1 else 0
        val out = le(2 + 269 + 2 + records.sumOf { it.size }).putShort(3).put(header).putShort(crc.toShort())
        records.forEach { out.put(it) }
        return out.array()
    }

    @Test
    fun containerGivesTheApplicationVersion() {
        val bootloader = versionBytes("OTN", 1, 0, 9, 0, 1, 0)
        val application = versionBytes("OTN", 1, 1, 6, 2, 300, 5)
        // Bits 0 and 2 of 0b101 declare the two image types, matching the records' types 0 and 2.
        val bytes = container(0b101, image(0, bootloader, 16), image(2, application, 32))

        val parsed = FirmwareImageContainer.parse(bytes)!!

        assertEquals(listOf(FirmwareImageType.BOOTLOADER, FirmwareImageType.APPLICATION), parsed.header.imageTypes)
        assertEquals(Encription.NONE, parsed.header.encription)
        // The application's version is returned, not the bootloader's 0.9.0 build 1.
        assertEquals(FirmwareVersion(Company.ALBENOR, Board.ALBENOR_1, Version(1, 6, 2, 300), 5),
            parsed.getFirmwareVersion())
    }

    @Test
    fun containerWithBadCrcOrWrongImageTypeIsRefused() {
        val application = image(2, versionBytes("OTN", 1, 1, 6, 2, 300, 5), 8)
        assertNull(FirmwareImageContainer.parse(container(0b100, application, corruptCrc = true)))
        // Mask 0b001 declares only the bootloader while the record is type 2, so parsing gives
        // null.
        assertNull(FirmwareImageContainer.parse(container(0b001, application)))
    }

    @Test
    fun firmwareVersionIsParsedFromBytes() {
        // Build 513 comes out right only if both of its little-endian bytes, 0x01 and 0x02, are
        // read.
        val version = DataBuffer(versionBytes("AVN", 2, 3, 4, 5, 513, 9)).firmwareVersion()
        assertEquals(FirmwareVersion(Company.AVNET, Board.AVNET_1, Version(3, 4, 5, 513), 9), version)

        // Nine bytes end right after the build field, so the missing flavor reads as 0.
        val withoutFlavor = DataBuffer(versionBytes("AVN", 1, 3, 4, 5, 6, 0).copyOf(9)).firmwareVersion()
        assertEquals(0, withoutFlavor.flavor)
    }

    @Test(expected = FirmwareVersionParseException::class)
    fun unknownCompanyIsRefused() {
        // A company code outside the known set throws FirmwareVersionParseException.
        DataBuffer(versionBytes("XYZ", 1, 1, 0, 0, 0, 0)).firmwareVersion()
    }

    @Test
    fun crc16CheckValues() {
        val check = "123456789".toByteArray()
        assertEquals(0x29B1, CRCFactory.createCCITT().update(check))
        val crc = CRCFactory.createCDMA2000()
        assertEquals(0x4C06, crc.update(check))
        // Both variants are checked against their check values over the nine ASCII digits. reset()
        // then returns the CDMA2000 CRC to its initial 0xFFFF.
        crc.reset()
        assertEquals(0xFFFF, crc.value())
    }
}
