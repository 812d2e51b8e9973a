/*
 * Binds one SharedPreferences key to a Property: reads go through the provider, writes go through
 * an editor, and outside changes become property notifications. Construction stores the settings,
 * caches the current value, then registers as a listener; the listener compares each fresh value
 * with that cache before notifying.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

open class SharedPreferenceProperty<T> : Property<T>,
                                         SharedPreferences.OnSharedPreferenceChangeListener {

    private val preferences: SharedPreferences
    private val key: String
    private val isAsync: Boolean
    private val defaultValue: T
    private val valueProvider: SharedPreferenceValueProvider<T>

    @Volatile
    private var currentValue: T

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String,
                valueProvider: SharedPreferenceValueProvider<T>,
                defaultValue: T) : this(preferences, key, true, valueProvider,
        defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                valueProvider: SharedPreferenceValueProvider<T>, defaultValue: T) : this
    (preferences, key, isAsync, false, valueProvider, defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                notifyIfEquals: Boolean,
                valueProvider: SharedPreferenceValueProvider<T>,
                defaultValue: T) : super(notifyIfEquals) {

        this.preferences = preferences
        this.key = key
        this.isAsync = isAsync
        this.valueProvider = valueProvider
        this.defaultValue = defaultValue

        // The fields are assigned first so the read can use preferences, key and defaultValue; the
        // result seeds the cache that the first change is compared with.
        this.currentValue = this.value

        // SharedPreferences holds its listeners weakly, so this property must stay referenced
        // elsewhere to keep receiving changes.
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override var value: T
        get() = super.value
        /**
         * Writes skip the cache; currentValue and notifications are updated only in the change
         * callback.
         */
        @Synchronized set(newValue) {
            onSetValue(newValue)
        }

    @Synchronized
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == this.key) {

            val newValue = this.value

            // For example, with a cached 3 and a stored 5, shouldNotify decides; the shared lock
            // keeps this compare-and-update atomic with the setter.
            val notify = shouldNotify(currentValue, newValue)

            currentValue = newValue

            if (notify) {
                notifyPropertyChanged(newValue)
            }
        }
    }

    override fun onGetValue(): T {
        return if (preferences.contains(key)) {
            valueProvider.getValue(preferences, key)
        } else {
            defaultValue
        }
    }

    override fun onSetValue(newValue: T) {

        val editor = preferences.edit()

        // A null value removes the key, so the next read returns defaultValue.
        if (newValue != null) {
            valueProvider.setValue(editor, key, newValue)
        } else {
            editor.remove(key)
        }

        // apply updates memory at once and writes to disk in the background; commit writes on the
        // calling thread.
        if (isAsync) {
            editor.apply()
        } else {
            editor.commit()
        }
    }
}
