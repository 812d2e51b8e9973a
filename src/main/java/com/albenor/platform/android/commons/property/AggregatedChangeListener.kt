/*
 * Forwards each change to the wrapped listener on the given handler's thread, skipping it once
 * cancelled.
 */
package com.albenor.platform.android.commons.property

import android.os.Handler

class AggregatedChangeListener<T>(
        private val mTarget: ChangeListener<T>,
        private val mHandler: Handler
) : ChangeListener<T> {

    /**
     * Volatile because cancel() and the posted check may run on different threads.
     */
    @Volatile
    private var cancelled = false

    override fun onChanged(property: Property<T>, newValue: T) {
        mHandler.post {
            if (!cancelled) {
                mTarget.onChanged(property, newValue)
            }
        }
    }

    fun cancel() {
        cancelled = true
    }

}
