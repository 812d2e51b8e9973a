/*
 * Persists a Float under one key through getFloat and putFloat. The constructors differ only in
 * which base-class options they fix; all pass the same provider and default.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

class SharedPreferenceFloatProperty : SharedPreferenceProperty<Float> {

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String,
                defaultValue: Float) : super(preferences, key,
        valueProvider(defaultValue),
        defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                defaultValue: Float) : super(preferences, key, isAsync,
        valueProvider(defaultValue),
        defaultValue)

    /**
     * The fullest form; the shorter ones leave isAsync and notifyIfEquals to the base
     * constructors, which fill them in as true and false.
     */
    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                notifyIfEquals: Boolean, defaultValue: Float) : super(preferences, key, isAsync,
        notifyIfEquals, valueProvider(defaultValue), defaultValue)

    companion object {

        private fun valueProvider(defaultValue: Float): SharedPreferenceValueProvider<Float> {

            return object : SharedPreferenceValueProvider<Float>(defaultValue) {

                override fun onGetValue(preferences: SharedPreferences, key: String): Float {
                    // The base class calls the provider only when the key exists, so this
                    // defaultValue is a fallback normal reads skip; a key stored as another type
                    // makes getFloat throw ClassCastException.
                    return preferences.getFloat(key, defaultValue)
                }

                override fun onSetValue(editor: SharedPreferences.Editor, key: String,
                                        value: Float) {
                    editor.putFloat(key, value)
                }
            }
        }
    }

}
