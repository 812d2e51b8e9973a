/*
 * Splits each of four stored server URLs into a prefix and a remainder for the settings screen,
 * and writes edited URLs back to preferences. Init reads the https prefix string, then calls
 * extractValueRegardingSeparator twice per stored value, once for the part before the first dash
 * and once for the rest. These fields are computed only in init, so the save methods change
 * preferences but not them.
 */
package com.albenor.platform.android.app.settings

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.R
import com.albenor.platform.android.app.preferences.Preferences

import javax.inject.Inject

class SettingsViewModel : ViewModel() {

    @Inject
    @SuppressLint("StaticFieldLeak")
    lateinit var globalContext: Context

    @Inject
    lateinit var sp: Preferences

    private val EMPTY_STRING = ""

    private val URL_PREFIX_SEPARATOR = "-"

    private var httpsPrefix: String

    val operationalServerUrlPrefix: String

    val operationalServerUrl: String

    val authenticationServerUrlPrefix: String

    val authenticationServerUrl: String

    val aiServerUrlPrefix: String

    val aiServerUrl: String

    val fmwServerUrlPrefix: String

    val fmwServerUrl: String

    init {
        // Must precede the getString call and the preference reads below.
        App.DI.inject(this)

        // Set before the extract calls, which read it.
        httpsPrefix = globalContext.getString(R.string.https_prefix)

        operationalServerUrlPrefix = extractValueRegardingSeparator(sp.operationalServerUrl.value, true)
        operationalServerUrl = extractValueRegardingSeparator(sp.operationalServerUrl.value, false)

        authenticationServerUrlPrefix = extractValueRegardingSeparator(sp.authenticationServerUrl.value, true)
        authenticationServerUrl = extractValueRegardingSeparator(sp.authenticationServerUrl.value, false)

        aiServerUrlPrefix = extractValueRegardingSeparator(sp.aiServerUrl.value, true)
        aiServerUrl = extractValueRegardingSeparator(sp.aiServerUrl.value, false)

        fmwServerUrlPrefix = extractValueRegardingSeparator(sp.fmwServerUrl.value, true)
        fmwServerUrl = extractValueRegardingSeparator(sp.fmwServerUrl.value, false)
    }

    /**
     * Strips every occurrence of httpsPrefix, then cuts at the first dash: for a stripped value
     * abc-def-ghi, true gives abc and false gives -def-ghi, keeping the dash on the remainder.
     * With no dash both calls return the whole stripped value.
     */
    private fun extractValueRegardingSeparator(value: String, beforeSeparator: Boolean): String {
        val url = value.replace(httpsPrefix, EMPTY_STRING)
        val separatorIndex = url.indexOf(URL_PREFIX_SEPARATOR)
        if (separatorIndex > -1) {
            return if (beforeSeparator) {
                url.substring(0, separatorIndex)
            } else {
                url.substring(separatorIndex)
            }
        }
        return url
    }

    /**
     * Stores the string as given; nothing here adds back the https prefix.
     */
    fun saveOperationalServerUrl(url: String) {
        sp.operationalServerUrl.value = url
    }

    fun saveAuthenticationServerUrl(url: String) {
        sp.authenticationServerUrl.value = url
    }

    fun saveAiServerUrl(url: String) {
        sp.aiServerUrl.value = url
    }

    fun saveFmwServerUrl(url: String) {
        sp.fmwServerUrl.value = url
    }

}
