/*
 * Fans one change out to every registered listener, in insertion order.
 */
package com.albenor.platform.android.commons.property

import java.util.concurrent.CopyOnWriteArrayList

class CompositeChangeListener<T> : ChangeListener<T> {

    /**
     * Copy-on-write, so add or remove during a notification is allowed and the running loop keeps
     * its snapshot.
     */
    private val mTargets = CopyOnWriteArrayList<ChangeListener<T>>()

    fun add(listener: ChangeListener<T>) {
        mTargets.add(listener)
    }

    fun remove(listener: ChangeListener<T>) {
        mTargets.remove(listener)
    }

    override fun onChanged(property: Property<T>, newValue: T) {
        for (listener in mTargets) {
            listener.onChanged(property, newValue)
        }
    }

}
