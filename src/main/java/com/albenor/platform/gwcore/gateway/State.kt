/*
 * Base wrapper for a core state. Once the state is marked complete, accept ignores visitors, and
 * the shared lock keeps a visit from overlapping that change.
 */
package com.albenor.platform.gwcore.gateway

import com.albenor.platform.gwcore.core.GwState

abstract class State<out T: GwState>(protected val coreState: T) {

    protected abstract fun onAccept(visitor: StateVisitor)

    @Synchronized
    fun accept(visitor: StateVisitor) {
        if (!isComplete) onAccept(visitor)
    }

    private var isComplete: Boolean = false
    @Synchronized
    internal fun isComplete() = isComplete
    @Synchronized
    internal fun setComplete(isComplete: Boolean) { this.isComplete = isComplete}

    open  fun  dispose() {
    }

    /**
     * dispose may run here and also earlier from Gateway, so overrides must tolerate repeat calls.
     */
    protected  fun  finalize() {
        dispose()
    }
}
