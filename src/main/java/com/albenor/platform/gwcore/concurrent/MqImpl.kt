/*
 * Serves one native queue on an Android Looper: routines are posted to a Handler on that looper,
 * and isIn tells whether the caller already runs on it.
 */
package com.albenor.platform.gwcore.concurrent

import android.os.Handler
import android.os.Looper
import com.albenor.platform.gwcore.core.CancellableSharedPtr
import com.albenor.platform.gwcore.core.JRoutineWrapper
import com.albenor.platform.gwcore.core.Jmq
import com.albenor.platform.gwcore.core.Time

class MqImpl(looper: Looper, name: String = "jmq_impl", isSelfMemoryOwnership : Boolean)
    : Jmq(name) {
    private val handler = Handler(looper)
    init {
        if (isSelfMemoryOwnership) swigTakeOwnership() else swigReleaseOwnership()
    }

    /**
     * Goes through the Handler extensions, which fill result with a handle that can cancel the
     * routine.
     */
    override fun post(wrapper: JRoutineWrapper, result: CancellableSharedPtr) = handler.post(wrapper, result);

    override fun postDelayed(wrapper: JRoutineWrapper, delay: Time, result: CancellableSharedPtr) =
            handler.postDelayed(wrapper, delay.millis(), result);
    
    override fun isIn(): Boolean = (Looper.myLooper() == handler.looper)
}
