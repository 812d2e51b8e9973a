/*
 * Four-part version number; equality compares major, minor, patch and build together.
 */
package com.albenor.platform.gwcore.pd

data class VersionImpl(
    val major: Int, val minor: Int, val patch: Int, val build: Int
)
