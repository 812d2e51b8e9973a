/*
 * Persists any Serializable value by handing the base class a SerializableValueProvider built with
 * the same default; the three constructors only choose which base-class options are fixed.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

import java.io.Serializable

/**
 * T must be Serializable so its values can be given to SerializableValueProvider.
 */
class SharedPreferenceSerializableProperty<T:Serializable> : SharedPreferenceProperty<T> {

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String,
                defaultValue: T) : super(preferences, key, SerializableValueProvider(defaultValue),
        defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                defaultValue: T) : super(preferences, key, isAsync,
        SerializableValueProvider(defaultValue), defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                notifyIfEquals: Boolean, defaultValue: T) : super(preferences, key,
        isAsync, notifyIfEquals, SerializableValueProvider(defaultValue), defaultValue)

}
