/*
 * True if any mask bit is set: 6.hasMask(4) is true, 6.hasMask(0) false.
 */
@file:JvmName("MaskUtilsKt")

package com.albenor.platform.commons.util

fun Int.hasMask(mask: Int): Boolean = this.and(mask) != 0
