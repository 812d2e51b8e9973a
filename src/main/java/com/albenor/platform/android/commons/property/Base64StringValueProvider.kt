/*
 * Stores a value in shared preferences as a Base64 string, leaving subclasses to turn values into
 * bytes and back.
 */
package com.albenor.platform.android.commons.property

import android.content.SharedPreferences
import android.util.Base64

abstract class Base64StringValueProvider<T>(defaultValue: T) : SharedPreferenceValueProvider<T>(defaultValue) {
    override fun onGetValue(preferences: SharedPreferences, key: String): T {
        return decodeBytes(Base64.decode(preferences.getString(key, null), Base64.DEFAULT))
    }

    override fun onSetValue(editor: SharedPreferences.Editor, key: String, value: T) {
        editor.putString(key, Base64.encodeToString(encodeBytes(value), Base64.DEFAULT))
    }

    /**
     * Receives the bytes decoded from the stored Base64 string; encodeBytes must produce bytes
     * that this can read back.
     */
    protected abstract fun decodeBytes(bytes: ByteArray): T
    protected abstract fun encodeBytes(value: T): ByteArray
}
