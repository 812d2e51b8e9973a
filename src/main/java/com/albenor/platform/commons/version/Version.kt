/*
 * Four-part version whose toString joins the fields with dots, e.g. 1.2.3.45.
 */
package com.albenor.platform.commons.version

import com.albenor.platform.commons.util.Format

data class Version(val major: Int, val minor: Int, val patch: Int, val build: Int) {

    override fun toString() = Format.string("%d.%d.%d.%d", major, minor, patch, build)

}
