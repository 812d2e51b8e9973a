/*
 * Firmware vendors keyed by the three-character code read from version data.
 */
package com.albenor.platform.commons.version

import com.albenor.platform.commons.util.Identifiable

enum class Company(override val id: String): Identifiable<Company, String> {

    AVNET("AVN"),

    ALBENOR("OTN")

}
