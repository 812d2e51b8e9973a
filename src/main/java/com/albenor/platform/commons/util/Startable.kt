/*
 * Exposes whether something is started, which the conditional helpers read.
 */
package com.albenor.platform.commons.util

interface Startable {
    val isStarted: Boolean
}
