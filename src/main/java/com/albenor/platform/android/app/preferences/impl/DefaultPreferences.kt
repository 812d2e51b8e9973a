/*
 * Implements Preferences on top of the default SharedPreferences. Each property is keyed by a
 * string resource, given a fallback, and passed through init(), which writes the current or
 * default value back so it is stored as soon as this object is built. Properties are initialised
 * in declaration order, so shp must stay above them.
 */
package com.albenor.platform.android.app.preferences.impl

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.preferences.Preferences
import com.albenor.platform.android.commons.property.Property
import com.albenor.platform.android.commons.property.SharedPreferenceBooleanProperty
import com.albenor.platform.android.commons.property.SharedPreferenceIntProperty
import com.albenor.platform.android.commons.property.SharedPreferenceStringProperty

class DefaultPreferences(private val context: Context) : Preferences {

    private val shp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Falls back to -1 when no code version has been stored.
     */
    override val appCodeVersion: Property<Int>
            = SharedPreferenceIntProperty(shp, getString(R.string.key_app_code_version), -1).init()

    override val appVersionName: Property<String>
            = SharedPreferenceStringProperty(shp, getString(R.string.key_app_version_name), "").init()

    override val operationalServerUrl: Property<String>
            = SharedPreferenceStringProperty(shp, getString(R.string.key_operational_server_url), getString(R.string.default_operational_server_url)).init()

    override val authenticationServerUrl: Property<String>
            = SharedPreferenceStringProperty(shp, getString(R.string.key_authentication_server_url), getString(R.string.default_authentication_server_url)).init()

    override val aiServerUrl: Property<String>
            = SharedPreferenceStringProperty(shp, getString(R.string.key_ai_server_url), getString(R.string.default_ai_server_url)).init()

    override val fmwServerUrl: Property<String>
            = SharedPreferenceStringProperty(shp, getString(R.string.key_fmw_server_url), getString(R.string.default_fmw_server_url)).init()

    override val isLightTheme: Property<Boolean>
            = SharedPreferenceBooleanProperty(shp, getString(R.string.key_is_light_theme), true).init()

    /**
     * ContextCompat.getColor returns an ARGB int, so the default keeps its alpha. For example,
     * 0xFF3F51B5 becomes "#ff3f51b5". An alpha below 0x10 would lose leading zeros, because
     * toHexString does not pad.
     */
    override val customColorPrimary: Property<String>
            = SharedPreferenceStringProperty(shp, getString(R.string.key_custom_color_primary), "#${Integer.toHexString(ContextCompat.getColor(context, R.color.colorPrimary))}").init()

    override val isCustomStyle: Property<Boolean>
            = SharedPreferenceBooleanProperty(shp, getString(R.string.key_is_custom_style), false).init()

    override val customLogoUrl: Property<String>
            = SharedPreferenceStringProperty(shp, getString(R.string.key_custom_logo_url), "").init()

    /**
     * Used during property initialisation. This works because the constructor's context is
     * assigned before the class body runs.
     */
    @Suppress("SpellCheckingInspection")
    private fun getString(@StringRes resId: Int): String = context.getString(resId)

}
