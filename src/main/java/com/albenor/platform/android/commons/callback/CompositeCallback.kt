/*
 * Fans one action call out to every registered callback in insertion order; the copy-on-write list
 * lets add or remove run during iteration.
 */
package com.albenor.platform.android.commons.callback

import java.util.concurrent.CopyOnWriteArrayList

class CompositeCallback<T> : Callback<T> {

	private val targets: CopyOnWriteArrayList<Callback<T>>

	init {
		targets = CopyOnWriteArrayList()
	}

	override fun action(data: T) {
		for (callback in targets) {
			callback.action(data)
		}
	}

	fun add(target: Callback<T>) {
		targets.add(target)
	}

	fun remove(target: Callback<T>) {
		targets.remove(target)
	}
}
