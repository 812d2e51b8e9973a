/*
 * Parses a firmware container made of a 2-byte version, a CRC-checked header, and then one record
 * for each bit set in the header's image mask, and keeps the raw bytes alongside the results.
 * parse calls header, which checks a CDMA2000 CRC16 over the header fields, and then calls image
 * once for each set bit in ascending order. Each image call reads a length-prefixed image header
 * and skips that image's payload, so the records must be read in order from one shared DataBuffer.
 * Any failure makes parse log the error and return null. getFirmwareVersion picks a version from
 * the parsed images by type priority.
 */
package com.albenor.platform.commons.util.fw

import com.albenor.platform.commons.log.L
import com.albenor.platform.commons.util.CharEncoding
import com.albenor.platform.commons.util.DataBuffer
import com.albenor.platform.commons.util.crc.CRCDataBuffer
import com.albenor.platform.commons.util.crc.CRCFactory
import com.albenor.platform.commons.version.FirmwareVersion
import com.albenor.platform.commons.version.FirmwareVersionParseException
import com.albenor.platform.commons.version.firmwareVersion

import kotlin.jvm.JvmStatic

data class FirmwareImageContainer(
  val data: ByteArray,
  val header: Header,
  val images: List<Image>)
{
  // The raw data is compared by content.
  override fun equals(other: Any?): Boolean
  {
    if (this === other) return true
    if (other !is FirmwareImageContainer) return false
    if (!data.contentEquals(other.data)) return false
    if (header != other.header) return false
    return images == other.images
  }

  override fun hashCode(): Int
  {
    return (data.contentHashCode() * 31 + header.hashCode()) * 31 + images.hashCode()
  }

  // Only the size of the raw data is printed.
  override fun toString(): String
  {
    return "${FirmwareImageContainer::class.simpleName}(data=${data.size}, header=$header, images=$images)"
  }

  /** Throws [FirmwareVersionParseException], if container does not provide a firmware version. */
  fun getFirmwareVersion(): FirmwareVersion
  {
    // Sorts higher priority first: subtracting lhs from rhs gives a descending order, and
    // sortedWith is stable, so images of equal priority keep their file order. Example:
    // [BOOTLOADER with a version, APPLICATION without one] sorts APPLICATION first, mapNotNull
    // drops it, and the bootloader version is returned.
    val comparator = object : Comparator<Image>
    {
      override fun compare(lhs: Image, rhs: Image): Int
      {
        return rhs.imagePriority() - lhs.imagePriority()
      }

      private fun Image.imagePriority(): Int = when (type)
      {
        FirmwareImageType.APPLICATION -> 4
        FirmwareImageType.BOOTLOADER -> 3
        FirmwareImageType.APPLICATION_SIGNATURE -> 2
        FirmwareImageType.BOOTLOADER_SIGNATURE -> 1
        else -> 0
      }
    }
    return images
      .sortedWith(comparator)
      .mapNotNull(Image::version)
      .firstOrNull()
    ?: throw FirmwareVersionParseException(
      "FirmwareImageContainer does not have image with version.")
  }

  /**
   * existingImages is the raw bitmask from the file, and imageTypes lists only the known types
   * whose id bit is set in it. encription is null for an unknown id.
   */
  data class Header(
    val encription: Encription?,
    val existingImages: Int,
    val imageTypes: List<FirmwareImageType>,
    val description: String)

  /**
   * Only type is set when the image header ends right after its length field; the other fields
   * then stay null.
   */
  data class Image(
    val type: FirmwareImageType?,
    val programAddress: Long? = null,
    val version: FirmwareVersion? = null,
    val branchName: String? = null)

  companion object
  {
    // These are fixed field widths in bytes for the header description and the image branch name.
    // headerV2 is the lowest image header version for which firmwareVersion is called with true.
    private var descriptionLength = 256
    private var branchNameLength = 20
    private var headerV2 = 2

    @JvmStatic
    fun parse(bytes: ByteArray): FirmwareImageContainer?
    {
      try
      {
        val source = DataBuffer(bytes)

        // This value is read and not used, and it is not covered by the header CRC.
        val version = source.getUShort()
        val header = header(source)
        // Reads one image record per set bit, in ascending bit order; for example, existingImages
        // 0b101 reads records that must carry type values 0 and then 2.
        val images = imageTypeValues(header.existingImages)
          .map { image(source, it) }

        return FirmwareImageContainer(bytes, header, images)
      }
      catch (e: Exception)
      {
        // Every exception ends here, including CRC and type mismatches, so callers only ever see
        // null.
        L.e(TAG, e, "parsing exception")
        return null
      }
    }

    @Throws(
      FirmwareImageParseException::class,
      IllegalStateException::class)
    private fun header(source: DataBuffer): Header
    {
      // The CRC covers headerType through description, 2+2+4+1+4+256 = 269 bytes. The stored CRC
      // is then read from source directly, so it is not part of the checksum.
      val crc = CRCFactory.createCDMA2000()
      val buffer = CRCDataBuffer(crc, source)

      val headerType = buffer.getUShort()
      val headerVersion = buffer.getUShort()
      val firmwareSize = buffer.getUInt()
      val encryptionOrdinal = buffer.getU()
      // An unknown id gives null rather than failing.
      val encryption = Encription.values().find { it.id == encryptionOrdinal }
      val existingImages = buffer.getInt()
      val description = CharEncoding
        .toString(buffer.getBytes(descriptionLength))
        .trim()

      val calculatedCrc = crc.value()
      val expectedCrc = source.getUShort()
      if (expectedCrc != calculatedCrc)
      {
        throw FirmwareImageParseException(
          "Header CRC is unexpected.")
      }
      return Header(
        encryption,
        existingImages,
        imageTypes(existingImages),
        description)
    }

    // Unlike imageTypeValues, this drops set bits that have no matching FirmwareImageType.
    private fun imageTypes(bits: Int): List<FirmwareImageType> = FirmwareImageType
      .values().filter { bits and (1 shl it.id) != 0 }

    private fun imageTypeValues(bits: Int): List<Int> = (0..31)
      .filter { bits and (1 shl it) != 0 }

    @Throws(
      FirmwareImageParseException::class,
      IllegalStateException::class)
    private fun image(source: DataBuffer, expectedValue: Int): Image
    {
      // Each record is a 2-byte size, then an image header of that many bytes copied into its own
      // buffer, then a payload whose length that header gives.
      val size = source.getUShort()
      val buffer = DataBuffer(source.getBytes(size))

      val headerVersion = buffer.getUShort()
      val type = imageType(buffer, expectedValue)
      val length = buffer.getUInt()
      val image: Image

      // A header that ends right after the length field is accepted as a short form that carries
      // only the type.
      if (buffer.hasRemaining())
      {
        // Read only to step over it.
        val reserved = buffer.getUShort()
        val programAddress = buffer.getUInt()
        val version = buffer.firmwareVersion(
          headerVersion >= headerV2)
        val branchName = branchName(buffer)

        image = Image(type, programAddress, version, branchName)
      }
      else
      {
        image = Image(type)
      }
      // Skips the payload in the shared source so the next record starts at its size field. Unread
      // bytes at the end of the separate image buffer do not matter.
      source.incPosition(length.toInt())
      return image
    }

    @Throws(
      FirmwareImageParseException::class,
      IllegalStateException::class)
    private fun imageType(
      source: DataBuffer,
      expectedValue: Int): FirmwareImageType?
    {
      // Kept only for the error message.
      val position = source.position()
      val imageTypeOrdinal = source.getU()
      // The type byte must equal the bit index that caused this record to be read; a mismatch
      // means the records do not line up with the mask.
      if (imageTypeOrdinal != expectedValue)
      {
        throw FirmwareImageParseException(
          "Image type from header ($expectedValue) "
            + "differs from image type from image ($imageTypeOrdinal) "
            + "at position $position.")
      }
      // A bit with no known type yields null instead of an error.
      return FirmwareImageType.values().find { it.id == imageTypeOrdinal }
    }

    @Throws(IllegalStateException::class)
    private fun branchName(source: DataBuffer): String
    {
      return CharEncoding.toString(source.getBytes(branchNameLength)).trim()
    }

    private val TAG = FirmwareImageContainer::class.java.simpleName
  }
}
