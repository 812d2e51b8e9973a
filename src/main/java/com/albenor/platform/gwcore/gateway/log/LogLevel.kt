/*
 * Log severities in core numeric order; for example, core value 0 gives FATAL.
 */
package com.albenor.platform.gwcore.gateway.log

enum class LogLevel() {
    FATAL,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE,
    ALL
}
