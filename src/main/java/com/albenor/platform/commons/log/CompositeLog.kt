/*
 * Fans each log call out to every registered Log, which lets several outputs be used at once.
 */
package com.albenor.platform.commons.log

import java.util.concurrent.CopyOnWriteArrayList

class CompositeLog : Log() {
    /**
     * Copy-on-write, so adding or removing targets during forEach never throws, and the current
     * call still reaches the old snapshot.
     */
    private val targets = CopyOnWriteArrayList<Log>()
    override fun onLog(level: Level, tag: String, message: String, vararg args: Any) {
        targets.forEach {
            it.log(level, tag, message, *args)
        }
    }

    override fun onLog(level: Level, tag: String, ex: Throwable, message: String, vararg args: Any) {
        targets.forEach {
            it.log(level, tag, ex, message, *args)
        }
    }

    fun addLogger(target: Log) {
        // Duplicates are kept, so a target added twice gets each message twice. remove drops only
        // its first occurrence.
        targets.add(target)
    }

    fun removeLogger(target: Log) {
        targets.remove(target)
    }
}
