/*
 * One converted log entry, as delivered to EventLog callbacks.
 */
package com.albenor.platform.gwcore.gateway.log

import com.albenor.platform.commons.Time

data class LogRecord(
    val time: Time,
    val level: LogLevel,
    val tag: String,
    val message: String
)
