/*
 * Carries whether log collection is in progress and the resulting zip file, which may be null.
 */
package com.albenor.platform.android.app.utils

import java.io.File

data class CollectLogsEvent(val inProgress: Boolean,
                            val zipLog: File?)
