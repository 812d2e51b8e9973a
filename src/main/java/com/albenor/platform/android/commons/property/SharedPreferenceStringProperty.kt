/*
 * Binds one String entry of a SharedPreferences file to the generic SharedPreferenceProperty base.
 * Each of the three constructors passes its arguments to the superclass, together with a value
 * provider built from the same default. Reads therefore fall back to that default, and writes go
 * through the editor's putString. The overloads differ only in whether isAsync and notifyIfEquals
 * are passed on or left to the superclass's own defaults.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

class SharedPreferenceStringProperty : SharedPreferenceProperty<String> {

    constructor(
        preferences: SharedPreferences,
        key: String,
        defaultValue: String
    ) : super(
        preferences = preferences,
        key = key,
        valueProvider = valueProvider(defaultValue),
        defaultValue = defaultValue
    )

    constructor(
        preferences: SharedPreferences,
        key: String,
        isAsync: Boolean,
        defaultValue: String
    ) : super(
        preferences = preferences,
        key = key,
        isAsync = isAsync,
        valueProvider = valueProvider(defaultValue),
        defaultValue = defaultValue
    )

    constructor(
        preferences: SharedPreferences,
        key: String,
        isAsync: Boolean,
        notifyIfEquals: Boolean,
        defaultValue: String
    ) : super(
        preferences = preferences,
        key = key,
        isAsync = isAsync,
        notifyIfEquals = notifyIfEquals,
        valueProvider = valueProvider(defaultValue),
        defaultValue = defaultValue
    )

    companion object {

        // Builds a fresh provider for each instance. getString only runs once the provider has
        // found the key, and its fallback is this same default.
        private fun valueProvider(defaultValue: String): SharedPreferenceValueProvider<String> {
            return object : SharedPreferenceValueProvider<String>(defaultValue) {
                override fun onGetValue(preferences: SharedPreferences, key: String) =
                    preferences.getString(key, defaultValue)

                override fun onSetValue(editor: SharedPreferences.Editor, key: String, value: String) {
                    editor.putString(key, value)
                }

            }
        }

    }

}
