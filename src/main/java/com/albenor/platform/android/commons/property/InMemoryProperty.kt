/*
 * Keeps the value in a volatile field; by default, setting an equal value sends no notification.
 */
package com.albenor.platform.android.commons.property

open class InMemoryProperty<T> @JvmOverloads constructor(backing: T, notifyIfEquals: Boolean = false) : Property<T>(notifyIfEquals) {
    @Volatile private var backing: T = backing

    override fun onGetValue() = backing

    override fun onSetValue(value: T) {
        backing = value
    }
}
