/*
 * Wraps one queued routine so that it runs or is cancelled at most once, and frees the routine and
 * its shared pointer either way.
 */
package com.albenor.platform.gwcore.concurrent

import android.os.Handler
import com.albenor.platform.gwcore.core.Cancellable
import com.albenor.platform.gwcore.core.CancellableSharedPtr
import com.albenor.platform.gwcore.core.JRoutineWrapper
import com.albenor.platform.gwcore.core.jgwcore
import java.util.concurrent.atomic.AtomicBoolean

internal class CancellableImpl(private val handler: Handler, private val routine: JRoutineWrapper) :
    Cancellable(), Runnable {
    val sharedPtr: CancellableSharedPtr
    private val isDone = AtomicBoolean(false)
    private val isCancelled = AtomicBoolean(false)
    init {
        // After init the native shared pointer owns this object, not Kotlin, so native callers can
        // hold it and cancel through it.
        sharedPtr = jgwcore.makeShared(this)!!;
        swigReleaseOwnership()
    }

    override fun run() {
        // Whichever of run and cancel flips isDone first wins. For example, a cancel after run
        // finds isDone already true and leaves isCancelled false.
        if (isDone.compareAndSet(false, true)) {
            routine.execute();
            routine.delete();
            sharedPtr.delete()
        }
    }

    override fun cancel() {
        if (isDone.compareAndSet(false, true)) {
            isCancelled.set(true)
            handler.removeCallbacks(this)
            routine.delete();
            sharedPtr.delete()
        }
    }

    override fun isCancelled(): Boolean = isCancelled.get()
}
