/*
 * Wraps one LogRecord as the row entry held by the logs adapter.
 */
package com.albenor.platform.android.app.working.logs

import com.albenor.platform.gwcore.gateway.log.LogRecord

data class LogItem(val logRecord: LogRecord)
