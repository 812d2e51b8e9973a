/*
 * Session start time, session id, and integer bleTarget, flashTarget and usbTarget values.
 */
package com.albenor.platform.commons.sst

import com.albenor.platform.commons.Time

data class SessionInfo(
    val startTime: Time,
    val sessionId: Int,

    val bleTarget: Int,
    val flashTarget: Int,
    val usbTarget: Int
)
