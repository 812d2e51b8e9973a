/*
 * Guards start and stop so each hook runs only when the started flag actually changes; a second
 * start or stop does nothing.
 */
package com.albenor.platform.commons.util

abstract class DefaultStartable: Startable {

    @Volatile final override var isStarted = false
        private set

    fun start() {
        if (!isStarted) {
            isStarted = true
            onStart()
        }
    }

    fun stop() {
        if (isStarted) {
            isStarted = false
            onStop()
        }
    }

    protected abstract fun onStart()
    protected abstract fun onStop()
}
