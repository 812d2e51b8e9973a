/*
 * Runs an action only in the matching started state, under one lock shared by both functions.
 */
@file:JvmName("StartableKt")

package com.albenor.platform.commons.util

@Synchronized
fun Startable.ifStarted(action: () -> Unit) {
    if (isStarted) action()
}

@Synchronized
fun Startable.ifNotStarted(action: () -> Unit) {
    if (!isStarted) action()
}
