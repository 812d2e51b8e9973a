@file:JvmName("DefaultPreferencesKt")

package com.albenor.platform.android.app.preferences.impl

import com.albenor.platform.android.commons.property.Property

// Writes the current (or default) value back so it is persisted
internal fun <T> Property<T>.init(): Property<T> {
    // Reads, then assigns through the setter, so a missing key gets its default.
    value = value
    return this
}
