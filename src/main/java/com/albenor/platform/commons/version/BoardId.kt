/*
 * Pairs company and version code; data-class equality lets boards be looked up.
 */
package com.albenor.platform.commons.version

data class BoardId(val company: Company, val versionCode: Int)
