/*
 * Maps core working-status values to the app enum.
 */
@file:JvmName("StateWorkingKt")

package com.albenor.platform.gwcore.gateway

internal fun com.albenor.platform.gwcore.core.WorkingStateStatus.toAppStatus(): com.albenor.platform.gwcore.gateway.WorkingStateStatus {
    // Uses the core numeric value as an index, so the app enum order must match: value 1 gives
    // STARTED, and a value outside 0..3 throws.
    return com.albenor.platform.gwcore.gateway.WorkingStateStatus.values()[this.swigValue()]
}
