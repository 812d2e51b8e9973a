/*
 * Binds one Set<String> entry of a SharedPreferences file to the generic SharedPreferenceProperty
 * base, in the same way as the String variant. Each constructor hands the superclass a provider
 * made from its default set, which reads through getStringSet and writes through putStringSet on
 * an editor. The overloads differ only in whether isAsync and notifyIfEquals are passed on or left
 * to the superclass's defaults.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

class SharedPreferenceStringSetProperty : SharedPreferenceProperty<Set<String>> {

    constructor(
        preferences: SharedPreferences,
        key: String,
        defaultValue: Set<String>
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
        defaultValue: Set<String>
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
        defaultValue: Set<String>
    ) : super(
        preferences = preferences,
        key = key,
        isAsync = isAsync,
        notifyIfEquals = notifyIfEquals,
        valueProvider = valueProvider(defaultValue),
        defaultValue = defaultValue
    )

    companion object {

        // When the key is absent, the provider returns this exact default set object rather than a
        // copy, so every such read shares one instance.
        private fun valueProvider(defaultValue: Set<String>): SharedPreferenceValueProvider<Set<String>> {
            return object : SharedPreferenceValueProvider<Set<String>>(defaultValue) {
                override fun onGetValue(preferences: SharedPreferences, key: String) =
                    preferences.getStringSet(key, defaultValue)

                override fun onSetValue(editor: SharedPreferences.Editor, key: String, value: Set<String>) {
                    editor.putStringSet(key, value)
                }

            }
        }

    }

}
