/*
 * Declares the app's persisted settings as observable-style Property objects: version info, four
 * server URLs, theme flags, a custom colour and a logo URL.
 */
package com.albenor.platform.android.app.preferences

import com.albenor.platform.android.commons.property.Property

interface Preferences {
    val appVersionName: Property<String>
    val appCodeVersion: Property<Int>
    val operationalServerUrl: Property<String>
    val authenticationServerUrl: Property<String>
    val aiServerUrl: Property<String>
    val fmwServerUrl: Property<String>
    val isLightTheme: Property<Boolean>
    val customColorPrimary: Property<String>
    val isCustomStyle: Property<Boolean>
    val customLogoUrl: Property<String>
}
