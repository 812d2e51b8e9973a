/*
 * Callback contract receiving the property that changed and its new value.
 */
package com.albenor.platform.android.commons.property

interface ChangeListener<T> {
    fun onChanged(property: Property<T>, newValue: T)
}
