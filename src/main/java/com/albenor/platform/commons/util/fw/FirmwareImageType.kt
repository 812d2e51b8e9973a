/*
 * Four firmware image kinds, bootloader and application each with a signature image, keyed by
 * integer id.
 */
package com.albenor.platform.commons.util.fw

import com.albenor.platform.commons.util.Identifiable

/**
 * Firmware image type
 */
enum class FirmwareImageType(override val id: Int): Identifiable<FirmwareImageType, Int> {

    BOOTLOADER(0),

    BOOTLOADER_SIGNATURE(1),

    APPLICATION(2),

    APPLICATION_SIGNATURE(3)

}
