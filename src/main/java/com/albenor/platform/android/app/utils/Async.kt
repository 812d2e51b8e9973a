/*
 * Runs an action on the main thread: at once if already there, otherwise posted to the main
 * looper's queue.
 */
package com.albenor.platform.android.app.utils

import android.os.Handler
import android.os.Looper

private val handler = Handler(Looper.getMainLooper())

fun doUI(action: () -> Unit) {
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        action()
    } else {
        handler.post { action() }
    }
}
