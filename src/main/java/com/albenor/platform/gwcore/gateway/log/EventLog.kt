/*
 * Lets app code subscribe plain Kotlin callbacks to the core log cache. subscribe wraps a callback
 * in an EventLogCallbackWrapper bound to a main-thread Handler, registers the wrapper with the
 * core and records it under the callback. unsubscribe uses that record to unregister and delete
 * the same wrapper.
 */
package com.albenor.platform.gwcore.gateway.log

import android.os.Handler
import android.os.Looper
import com.albenor.platform.gwcore.core.UiEventLogCachePrinter
import java.util.concurrent.ConcurrentHashMap

class EventLog(private val coreLog: UiEventLogCachePrinter) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by the callback instance itself, so unsubscribe must receive the same lambda object;
     * an unknown callback is ignored.
     */
    private val callbacks = ConcurrentHashMap<(Int, List<LogRecord>) -> Unit, EventLogCallbackWrapper>()

    @Synchronized
    fun subscribe(callback: (numRemoved: Int, added: List<LogRecord>) -> Unit) {
        val wrapper = EventLogCallbackWrapper(callback, handler)
        callbacks[callback] = wrapper
        coreLog.subscribe(wrapper)
    }

    @Synchronized
    fun unsubscribe(callback: (numRemoved: Int, added: List<LogRecord>) -> Unit) {
        val wrapper = callbacks.remove(callback)

        if (wrapper != null) {
            coreLog.unsubscribe(wrapper)
            wrapper.delete()
        }
    }
}
