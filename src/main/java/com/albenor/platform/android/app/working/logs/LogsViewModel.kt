/*
 * Gives the logs screen the gateway's event log, with the gateway injected when the view model is
 * built.
 */
package com.albenor.platform.android.app.working.logs

import android.arch.lifecycle.ViewModel

import com.albenor.platform.android.app.App
import com.albenor.platform.gwcore.gateway.Gateway
import com.albenor.platform.gwcore.gateway.log.EventLog

import javax.inject.Inject

class LogsViewModel : ViewModel() {
    @Inject
    lateinit var gateway: Gateway
    init {
        App.DI.inject(this)
    }

    fun getEventLog(): EventLog {
        return gateway.eventLog
    }
}
