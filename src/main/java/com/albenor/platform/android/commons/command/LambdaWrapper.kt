/*
 * Adapts a Kotlin function to Callback, forwarding each action call to it.
 */
package com.albenor.platform.android.commons.command

import com.albenor.platform.android.commons.callback.Callback

internal class LambdaWrapper<in T>(private val lambda: (T) -> Unit) : Callback<T> {

	override fun action(data: T) {
		lambda(data)
	}
}
