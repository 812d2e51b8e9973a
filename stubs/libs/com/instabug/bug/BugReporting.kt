/*
 * Stand-in for Instabug's bug reporting: show() records that the report screen was asked for,
 * with the file attachments Instabug holds at that moment.
 */
package com.instabug.bug

import com.instabug.library.invocation.InstabugInvocationEvent

object BugReporting {
    @JvmStatic var shownReports = 0
        private set

    @JvmStatic fun setInvocationEvents(vararg events: InstabugInvocationEvent) {}
    @JvmStatic fun setOptions(vararg options: Int) {}
    @JvmStatic fun setAttachmentTypesEnabled(screenshot: Boolean, extraScreenshot: Boolean, galleryImage: Boolean, screenRecording: Boolean) {}
    @JvmStatic fun show(type: Int) { shownReports++ }
}
