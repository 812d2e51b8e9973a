/*
 * Boolean preference property whose constructors differ only in which optional flags they pass on,
 * each supplying the same built-in boolean storage provider.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

class SharedPreferenceBooleanProperty : SharedPreferenceProperty<Boolean> {
    constructor(preferences: SharedPreferences, key: String, defaultValue: Boolean) : super(preferences, key, valueProvider(defaultValue), defaultValue) {}

    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean, defaultValue: Boolean) : super(preferences, key, isAsync, valueProvider(defaultValue), defaultValue) {}

    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean, notifyIfEquals: Boolean, defaultValue: Boolean) : super(preferences, key, isAsync, notifyIfEquals, valueProvider(defaultValue), defaultValue) {}

    companion object {

        /**
         * Reads use getBoolean with defaultValue, so a missing key yields the default without
         * writing it.
         */
        private fun valueProvider(defaultValue: Boolean): SharedPreferenceValueProvider<Boolean> {
            return object : SharedPreferenceValueProvider<Boolean>(defaultValue) {
                override fun onGetValue(preferences: SharedPreferences, key: String): Boolean {
                    return preferences.getBoolean(key, defaultValue)
                }

                override fun onSetValue(editor: SharedPreferences.Editor, key: String, value: Boolean) {
                    // Only puts the value into the given editor; applying or committing it is left
                    // to the caller of this provider.
                    editor.putBoolean(key, value)
                }
            }
        }
    }
}
