/*
 * Record kinds with stable integer ids: KEY_VALUE is 0 and SAMPLE is 1.
 */
package com.albenor.platform.commons.sst

import com.albenor.platform.commons.util.Identifiable

enum class RecordType(override val id: Int) : Identifiable<RecordType, Int> {
    KEY_VALUE(0),
    SAMPLE(1)
}
