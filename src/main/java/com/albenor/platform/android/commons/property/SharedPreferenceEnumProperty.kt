/*
 * Stores an enum value in SharedPreferences as its constant name and rebuilds it with a
 * caller-supplied function. Each constructor hands SharedPreferenceProperty a provider made by
 * valueProvider, so defaults, writes and change notification follow the base class.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

class SharedPreferenceEnumProperty<T: Enum<T>> : SharedPreferenceProperty<T> {

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, valueFactory: (String) -> T,
                defaultValue: T) : super(preferences, key, valueProvider(valueFactory, defaultValue),
        defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean, valueFactory: (String) -> T,
                defaultValue: T) : super(preferences, key, isAsync,
        valueProvider(valueFactory, defaultValue), defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                valueFactory: (String) -> T, notifyIfEquals: Boolean, defaultValue: T) : super(preferences, key, isAsync, notifyIfEquals,
        valueProvider(valueFactory, defaultValue), defaultValue)

    companion object {

        // valueFactory must turn a stored name back into a constant, for example "RED" into RED;
        // renaming a constant leaves older stored names for valueFactory to deal with.
        private fun <T : Enum<T>> valueProvider(valueFactory: (String) -> T,
                                                defaultValue: T): SharedPreferenceValueProvider<T> {

            return object : SharedPreferenceValueProvider<T>(defaultValue) {

                override fun onGetValue(preferences: SharedPreferences, key: String): T {
                    // Reached only after the base class finds the key present, so the "" fallback
                    // matters just if the key vanishes between the two calls.
                    return preferences.getString(key, "")!!.let(valueFactory)
                }

                override fun onSetValue(editor: SharedPreferences.Editor, key: String, value: T) {
                    editor.putString(key, value.name)
                }
            }
        }
    }

}
