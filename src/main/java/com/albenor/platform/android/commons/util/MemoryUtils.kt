/*
 * Converts a size in decimal megabytes to bytes and drops any fraction.
 */
package com.albenor.platform.android.commons.util

fun mbToBytes(mb: Double) = (mb * 1_000_000).toLong()
