/*
 * Converts a core LogMessage into an app LogRecord.
 */
@file:JvmName("EventLogKt")

package com.albenor.platform.gwcore.gateway.log

import com.albenor.platform.commons.Time
import com.albenor.platform.gwcore.core.LogMessage

internal fun LogMessage.toLogRecord(): LogRecord {

    val timestamp = this.timestamp()
    // The native timestamp is read as microseconds and deleted straight away.
    val time = Time.fromMicroseconds(timestamp.micro())
    timestamp.delete()

    // Level is chosen by using the core level's numeric value as an index into LogLevel.
    return LogRecord(
        time = time,
        level = LogLevel.values()[level().swigValue()],
        tag = tag(),
        message = message()
    )
}
