/*
 * Runs a task whose subclass reports progress and then one final success or error to registered
 * callbacks, with every publish guarded by the executing flag. execute sets the flag and calls
 * onExecute; the subclass then calls publishProgress, publishSuccess or publishError. The first
 * success or error clears the flag, so later publishes are dropped, and cancel clears it the same
 * way. The extension functions below register callbacks and return the same receiver, so calls can
 * chain before exe().
 */
package com.albenor.platform.android.commons.command

import com.albenor.platform.android.commons.callback.Callback
import com.albenor.platform.android.commons.callback.CompositeCallback

open class Command<Progress, Result, Err> {

	@Volatile var isExecuting = false
		private set

	@Volatile var result: Result? = null
		private set

	@Volatile var error: Err? = null
		private set

	private val progressCallback = CompositeCallback<Progress>()
	private val resultCallback = CompositeCallback<Result>()
	private val errorCallback = CompositeCallback<Err>()
	/**
	 * Fires for either outcome: Pair(result, null) on success, Pair(null, error) on failure.
	 */
	private val resultOrError = CompositeCallback<Pair<Result?, Err?>>()

	/**
	 * Calling execute again after a finished run re-arms the flag, but result and error from the
	 * earlier run are not reset.
	 */
	@Synchronized
	fun execute() {
		isExecuting = true
		onExecute()
	}

	@Synchronized
	fun cancel() {
		// The flag is cleared before onCancel, so any publish that acquires the lock after cancel
		// returns is ignored.
		isExecuting = false
		onCancel()
	}

	protected open fun onExecute() {}

	protected open fun onCancel() {}

	fun addProgressCallback(callback: Callback<Progress>) { progressCallback.add(callback) }
	fun removeProgressCallback(callback: Callback<Progress>) { progressCallback.remove(callback) }

	fun addResultCallback(callback: Callback<Result>) { resultCallback.add(callback) }
	fun removeResultCallback(callback: Callback<Result>) { resultCallback.remove(callback) }

	fun addErrorCallback(callback: Callback<Err>) { errorCallback.add(callback) }
	fun removeErrorCallback(callback: Callback<Err>) { errorCallback.remove(callback) }

	fun addResultOrErrorCallback(callback: Callback<Pair<Result?, Err?>>) { resultOrError.add(callback) }
	fun removeResultOrErrorCallback(callback: Callback<Pair<Result?, Err?>>) { resultOrError.remove(callback) }

	@Synchronized
	protected fun publishProgress(progress: Progress) {
		if (isExecuting) {
			progressCallback.action(progress)
		}
	}

	@Synchronized
	protected fun publishSuccess(result: Result) {
		if (isExecuting) {
			this.result = result
			// Cleared before the callbacks run, so a callback that publishes again on this command
			// is ignored.
			isExecuting = false
			resultCallback.action(result)
			resultOrError.action(Pair(result, null))
		}
	}

	@Synchronized
	protected fun publishError(error: Err) {
		if (isExecuting) {
			this.error = error
			isExecuting = false
			errorCallback.action(error)
			resultOrError.action(Pair(null, error))
		}
	}

	/**
	 * Runs the action only while executing, holding the same lock as the publish methods.
	 */
	@Synchronized
	protected fun ifExe(action: () -> Unit) {
		if (isExecuting) {
			action()
		}
	}
}

fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.exe(): T {
	execute()
	return this
}

fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.onProgress(callback: Callback<Progress>): T {
	addProgressCallback(callback)
	return this
}

/**
 * Lambda overloads wrap the function in a new LambdaWrapper that is never returned, so it cannot
 * later be passed to a remove method.
 */
fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.onProgress(callback: (Progress) -> Unit): T {
	return onProgress(LambdaWrapper(callback))
}

fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.onError(callback: Callback<Err>): T {
	addErrorCallback(callback)
	return this
}

fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.onError(callback: (Err) -> Unit): T {
	return onError(LambdaWrapper(callback))
}

fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.onResult(callback: Callback<Result>): T {
	addResultCallback(callback)
	return this
}

fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.onResult(callback: (Result) -> Unit): T {
	return onResult(LambdaWrapper(callback))
}

fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.onResultOrError(callback: Callback<Pair<Result?, Err?>>): T {
	addResultOrErrorCallback(callback)
	return this
}

fun <Progress, Result, Err, T: Command<Progress, Result, Err>> T.onResultOrError(callback: (Pair<Result?, Err?>) -> Unit): T {
	return onResultOrError(LambdaWrapper(callback))
}
