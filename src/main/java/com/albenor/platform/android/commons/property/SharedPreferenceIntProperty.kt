/*
 * Persists an Int under one key through getInt and putInt, with the same three constructor shapes
 * as the other typed properties.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

class SharedPreferenceIntProperty : SharedPreferenceProperty<Int> {

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String,
                defaultValue: Int) : super(preferences, key, valueProvider(defaultValue),
        defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                defaultValue: Int) : super(preferences, key, isAsync, valueProvider(defaultValue),
        defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                notifyIfEquals: Boolean, defaultValue: Int) : super(preferences, key, isAsync,
        notifyIfEquals, valueProvider(defaultValue), defaultValue)


    companion object {

        // The default is captured by the provider as well as passed to the base class, which
        // returns it itself when the key is absent.
        private fun valueProvider(defaultValue: Int): SharedPreferenceValueProvider<Int> {

            return object : SharedPreferenceValueProvider<Int>(defaultValue) {

                override fun onGetValue(preferences: SharedPreferences, key: String): Int {
                    return preferences.getInt(key, defaultValue)
                }

                override fun onSetValue(editor: SharedPreferences.Editor, key: String, value: Int) {
                    // Writing an Int to a key that a Long property later reads, or the reverse,
                    // makes the reading getter throw ClassCastException.
                    editor.putInt(key, value)
                }
            }

        }
    }

}
