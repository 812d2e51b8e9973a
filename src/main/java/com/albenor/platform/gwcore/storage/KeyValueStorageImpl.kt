package com.albenor.platform.gwcore.storage

import android.content.SharedPreferences

import com.albenor.platform.gwcore.core.KeyValueStorage

/**
 * [KeyValueStorage] on a [SharedPreferences] file: the core keeps its own values (the gateway id
 * and name, the sign-in token) here. Each put is written with apply().
 * @param isSelfMemoryOwnership - whether this Java proxy frees the native object when it is destroyed.
 */
internal class KeyValueStorageImpl(
    private val prefs: SharedPreferences, isSelfMemoryOwnership: Boolean
) : KeyValueStorage()
{
    init {
        if (isSelfMemoryOwnership) {
            swigTakeOwnership()
        } else {
            swigReleaseOwnership()
        }
    }

    override fun contains(key: String): Boolean = prefs.contains(key)

    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    override fun getBoolean(key: String, default_value: Boolean): Boolean = prefs.getBoolean(key, default_value)

    override fun putInt32(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    override fun getInt32(key: String, default_value: Int): Int = prefs.getInt(key, default_value)

    override fun putInt64(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    override fun getInt64(key: String, default_value: Long): Long = prefs.getLong(key, default_value)

    override fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    override fun getFloat(key: String, default_value: Float): Float = prefs.getFloat(key, default_value)

    override fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    override fun getString(key: String, default_value: String): String = prefs.getString(key, default_value) ?: default_value
}
