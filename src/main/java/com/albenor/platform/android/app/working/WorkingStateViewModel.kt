/*
 * Gives the working screen two actions: logging out of the gateway, and collecting logs into a
 * file. Logout acts only when the gateway's current state is a StateWorking. Log collection
 * reports its progress through collectLogs. A listener first sees an in-progress event with no
 * file, then an idle event carrying the prepared file. Both injected fields are filled in init,
 * before any method can be called.
 */
package com.albenor.platform.android.app.working

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModel
import android.content.Context
import com.albenor.platform.android.app.App
import com.albenor.platform.android.app.utils.CollectAndSendLogsUtils
import com.albenor.platform.android.app.utils.CollectLogsEvent
import com.albenor.platform.android.commons.property.InMemoryProperty
import com.albenor.platform.gwcore.gateway.Gateway
import com.albenor.platform.gwcore.gateway.StateVisitor
import com.albenor.platform.gwcore.gateway.StateWorking
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WorkingStateViewModel : ViewModel() {
    @Inject
    lateinit var gateway: Gateway

    @Inject
    @SuppressLint("StaticFieldLeak")
    lateinit var globalContext: Context

    /**
     * The starting event is false with no file, meaning no collection is running and no file
     * exists yet.
     */
    val collectLogs: InMemoryProperty<CollectLogsEvent> = InMemoryProperty(CollectLogsEvent(false, null))

    init {
        App.DI.inject(this)
    }

    fun logout() {
        // Only the StateWorking overload is overridden. A null state or any other state falls
        // through to the StateVisitor base, so logout does nothing there.
        gateway.state.value?.accept(object : StateVisitor() {
            override fun visit(state: StateWorking) {
                state.shutdown()
            }
        })
    }

    fun prepareLogsAndSend() {
        // The busy event is published before the coroutine starts, so observers see it before the
        // result arrives.
        collectLogs.value = CollectLogsEvent(true, null)
        // The GlobalScope coroutine is not tied to this ViewModel's lifecycle, so it keeps running
        // after onCleared. Its second assignment to collectLogs happens on a background
        // dispatcher.
        GlobalScope.launch {
            val logsFile = CollectAndSendLogsUtils.prepareLogs(globalContext)
            collectLogs.value = CollectLogsEvent(false, logsFile)
        }
    }

    companion object {
        private val TAG = WorkingStateViewModel::class.java.simpleName
    }
}
