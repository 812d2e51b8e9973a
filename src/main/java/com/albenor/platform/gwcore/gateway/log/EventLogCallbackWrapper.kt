/*
 * Adapts a core log-cache event to the app callback. The added core messages are converted to
 * LogRecords on the calling thread, and the callback is then posted to the handler with the
 * removed count and the converted list.
 */
package com.albenor.platform.gwcore.gateway.log

import android.os.Handler
import com.albenor.platform.gwcore.core.SWIGTYPE_p_void
import com.albenor.platform.gwcore.core.UiLogCacheEvent
import com.albenor.platform.gwcore.core.UiLogCacheEventListener

internal class EventLogCallbackWrapper(
    private val userCallback: (numRemoved: Int, added: List<LogRecord>) -> Unit,
    private val handler: Handler
) : UiLogCacheEventListener()
{
    override fun onEvent(event: UiLogCacheEvent, userData: SWIGTYPE_p_void?) {

        val numRemoved = event.numRemoved()

        val coreAdded = event.added()

        // The posted lambda captures only numRemoved and this converted list, not coreAdded, which
        // is why coreAdded can be deleted right after posting.
        val added = mutableListOf<LogRecord>()

        val size = coreAdded.size()

        for (l in 0 until size)
        {
            added.add(
                coreAdded[l.toInt()].toLogRecord()
            )
        }

        // Call user callback on the main thread
        handler.post {
            userCallback(numRemoved, added)
        }

        coreAdded.delete()
    }
}
