/*
 * Stand-in for the Instabug bug reporting SDK, which no registry here serves: only the members
 * the app calls. It keeps its settings and the file attachments in memory.
 */
package com.instabug.library

import android.content.Context
import android.net.Uri
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage

object Instabug {
    @JvmStatic var isEnabled = false
        private set
    @JvmStatic val fileAttachments = mutableMapOf<Uri, String>()

    class Builder(val context: Context, val token: String) {
        fun setTrackingUserStepsState(state: Feature.State) = this
        fun setConsoleLogState(state: Feature.State) = this
        fun setUserDataState(state: Feature.State) = this
        fun setInvocationEvents(vararg events: InstabugInvocationEvent) = this
        fun build() {
            isEnabled = true
        }
    }

    @JvmStatic fun enable() { isEnabled = true }
    @JvmStatic fun disable() { isEnabled = false }
    @JvmStatic fun setColorTheme(theme: InstabugColorTheme) {}
    @JvmStatic fun setWelcomeMessageState(state: WelcomeMessage.State) {}
    @JvmStatic fun clearFileAttachment() = fileAttachments.clear()
    @JvmStatic fun addFileAttachment(uri: Uri, fileNameWithExtension: String) {
        fileAttachments[uri] = fileNameWithExtension
    }
}

enum class InstabugColorTheme { InstabugColorThemeLight, InstabugColorThemeDark }

object Feature {
    enum class State { ENABLED, DISABLED }
}
