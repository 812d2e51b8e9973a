/*
 * Runs an action after a delay on a scheduled pool and returns its future, or runs it at once on a
 * general pool without returning anything.
 */
@file:JvmName("ExecutorsExKt")

package com.albenor.platform.commons.util

import com.albenor.platform.commons.Time
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

fun schedule(delay: Time, action: () -> Unit): ScheduledFuture<*> =
    Executors.scheduledThreadPool().schedule(action, delay.millis(), TimeUnit.MILLISECONDS)

fun doAsync(action: () -> Unit) {
    Executors.threadPool().submit(action)
}
