/* Stand-in for Instabug's welcome message setting. */
package com.instabug.library.ui.onboarding

object WelcomeMessage {
    enum class State { LIVE, BETA, DISABLED }
}
