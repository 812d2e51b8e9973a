/*
 * Posts a routine to a Handler inside a CancellableImpl and writes the wrapper's shared pointer
 * into the caller's result, so the caller can cancel it.
 */
package com.albenor.platform.gwcore.concurrent

import android.os.Handler
import com.albenor.platform.gwcore.core.CancellableSharedPtr
import com.albenor.platform.gwcore.core.JRoutineWrapper
import com.albenor.platform.gwcore.core.jgwcore

internal fun Handler.post(routine: JRoutineWrapper, result: CancellableSharedPtr) {
    val cancellable = CancellableImpl(this, routine)
    // This is copied before posting because the wrapper deletes its own pointer once it runs or is
    // cancelled.
    jgwcore.copyShared(cancellable.sharedPtr, result)
    post(cancellable)
}

internal fun Handler.postDelayed(routine: JRoutineWrapper, delayMillis: Long, result: CancellableSharedPtr) {
    val cancellable = CancellableImpl(this, routine)
    jgwcore.copyShared(cancellable.sharedPtr, result)
    postDelayed(cancellable, delayMillis)
}
