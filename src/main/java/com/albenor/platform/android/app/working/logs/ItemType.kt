/*
 * Names the corner shape a log row's background takes within its date group.
 */
package com.albenor.platform.android.app.working.logs

enum class ItemType {

    ROUND_TOP,
    ROUND_BOTTOM,
    ROUND,
    DEFAULT
}
