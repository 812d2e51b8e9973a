/*
 * Single-method receiver; `in` lets broader-typed callbacks stand in for narrower ones.
 */
package com.albenor.platform.android.commons.callback

interface Callback<in T> {

	fun action(data: T)
}
