/*
 * Persists a Long under one key through getLong and putLong; absent keys, removal on null and
 * change events are handled by SharedPreferenceProperty.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

class SharedPreferenceLongProperty : SharedPreferenceProperty<Long> {

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String,
                defaultValue: Long) : super(preferences, key, valueProvider(defaultValue),
        defaultValue)

    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                defaultValue: Long) : super(preferences, key, isAsync, valueProvider(defaultValue),
        defaultValue)

    /**
     * notifyIfEquals travels unchanged through SharedPreferenceProperty to the Property
     * constructor.
     */
    @Suppress("unused")
    constructor(preferences: SharedPreferences, key: String, isAsync: Boolean,
                notifyIfEquals: Boolean, defaultValue: Long) : super(preferences, key, isAsync,
        notifyIfEquals, valueProvider(defaultValue), defaultValue)

    companion object {

        private fun valueProvider(defaultValue: Long): SharedPreferenceValueProvider<Long> {

            return object : SharedPreferenceValueProvider<Long>(defaultValue) {

                public override fun onGetValue(preferences: SharedPreferences, key: String): Long {
                    // Only reached when the key exists, so defaultValue matters just if the key
                    // disappears between the contains check and this call.
                    return preferences.getLong(key, defaultValue)
                }

                override fun onSetValue(editor: SharedPreferences.Editor, key: String, value:
                Long) {
                    editor.putLong(key, value)
                }
            }
        }
    }

}
