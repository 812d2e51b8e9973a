/*
 * Keeps the key-existence check and the null check in one place, so subclasses only supply the
 * typed getter and putter.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences

abstract class SharedPreferenceValueProvider<T>(val defaultValue: T) {

    fun getValue(preferences: SharedPreferences, key: String) =
        if (preferences.contains(key)) onGetValue(preferences, key) else defaultValue

    fun setValue(editor: SharedPreferences.Editor, key: String, value: T) {
        // A null value deletes the key, so a later getValue yields defaultValue. Only a nullable T
        // can reach this branch.
        if (value == null) {
            editor.remove(key)
        } else {
            onSetValue(editor, key, value)
        }
    }

    protected abstract fun onGetValue(preferences: SharedPreferences, key: String): T

    protected abstract fun onSetValue(editor: SharedPreferences.Editor, key: String, value: T)

}
