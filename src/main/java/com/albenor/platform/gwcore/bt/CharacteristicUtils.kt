/*
 * Converts between java.util.UUID and the core Uuid by copying the high and low 64-bit halves
 * unchanged.
 */
package com.albenor.platform.gwcore.bt

import com.albenor.platform.gwcore.core.Uuid
import java.util.UUID

object CharacteristicUtils {
  fun coreUuid(javaUuid: UUID): Uuid = Uuid(javaUuid.mostSignificantBits, javaUuid.leastSignificantBits)
  fun javaUuid(coreUuid: Uuid): UUID = UUID(coreUuid.mostSigBits(), coreUuid.leastSigBits())
}
