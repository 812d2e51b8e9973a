package com.albenor.platform.commons.log

/**
 * Logs logs to console
 *
 * @param masterTag Master tag of the logger
 */
class ConsoleLog(masterTag: String) : TaggedLog(masterTag) {
    override fun onLog(level: Level, tag: String, message: String, vararg args: Any) {
        println(logRecord(level, format(tag, message, *args)))
    }

    override fun onLog(level: Level, tag: String, ex: Throwable, message: String, vararg args: Any) {
        println(logRecord(level, format(tag, ex, message, *args)))
    }

    /**
     * This private println shadows Kotlin's println inside the class, so output always goes to
     * System.out.
     */
    private fun println(ln: String) = System.out.println(ln)
}
