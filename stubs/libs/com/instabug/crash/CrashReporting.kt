/* Stand-in for Instabug's crash reporting switch. */
package com.instabug.crash

import com.instabug.library.Feature

object CrashReporting {
    @JvmStatic fun setState(state: Feature.State) {}
}
